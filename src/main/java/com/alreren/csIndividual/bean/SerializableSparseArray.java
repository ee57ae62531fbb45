/*
 * A SparseArray that also carries the Serializable marker, with a fixed serialVersionUID of 1.
 */
package com.alreren.csIndividual.bean;

import android.util.SparseArray;

import java.io.Serializable;

public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable{
	private static final long serialVersionUID = 1L;

	public SerializableSparseArray(){
		super();
	}

}
