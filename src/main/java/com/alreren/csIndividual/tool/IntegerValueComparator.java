/*
 * Compares two Integer objects by value, ascending; compare casts its Object arguments to Integer
 * and subtracts them.
 */
package com.alreren.csIndividual.tool;

class IntegerValueComparator implements java.util.Comparator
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
