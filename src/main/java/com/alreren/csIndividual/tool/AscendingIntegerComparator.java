/*
 * Orders Integer objects ascending: compare casts both arguments to Integer and returns the first
 * value minus the second.
 */
package com.alreren.csIndividual.tool;

class AscendingIntegerComparator implements java.util.Comparator {

	public int compareIntegers(Integer integer1, Integer integer2) {
		return integer1.intValue() - integer2.intValue();
	}

	@Override
	public int compare(Object object1, Object object2) {
		return compareIntegers((Integer) object1, (Integer) object2);
	}
}
