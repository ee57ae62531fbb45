package com.alreren.csIndividual.jni;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Svr$PcsOrBuilder extends MessageOrBuilder {

	// repeated .Pc pc = 1;
	List<Svr$Pc> getPcList();

	/**
	 * index must be from 0 to getPcCount() - 1.
	 */
	Svr$Pc getPc(int index);

	int getPcCount();

	List<? extends Svr$PcOrBuilder> getPcOrBuilderList();

	Svr$PcOrBuilder getPcOrBuilder(int index);
}
