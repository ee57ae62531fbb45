/*
 * Sorts Integers in ascending order by casting both Object arguments to Integer and subtracting
 * the second value from the first.
 */
package com.alreren.csIndividual.tool;

class AscendingIntegerOrderComparator implements java.util.Comparator
{

	public int compareIntegers(Integer integer1, Integer integer2)
	{
		return integer1.intValue() - integer2.intValue();
	}

	@Override
	public int compare(Object object1, Object object2)
	{
		return compareIntegers((Integer) object1, (Integer) object2);
	}
}
