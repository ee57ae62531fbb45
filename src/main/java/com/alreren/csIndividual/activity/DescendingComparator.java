/*
 * Orders CamcorderConfig entries by profileIndex from highest to lowest, so a sort using it puts
 * the largest index first.
 */
package com.alreren.csIndividual.activity;

import java.util.Comparator;

class DescendingComparator implements Comparator<Object> {
	final VideoRecorderActivity activity;
	
	DescendingComparator(VideoRecorderActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * The operands are swapped: for indexes 3 and 5, this compares 5 to 3, gets a positive result,
	 * and so sorts 3 after 5.
	 */
	public int compareDescending(CamcorderConfig config1,
			CamcorderConfig config2) {
		return new Integer(config2.profileIndex).compareTo(new Integer(
				config1.profileIndex));
	}

	@Override
	public int compare(Object l, Object r) {
		return compareDescending((CamcorderConfig) l, (CamcorderConfig) r);
	}
}
