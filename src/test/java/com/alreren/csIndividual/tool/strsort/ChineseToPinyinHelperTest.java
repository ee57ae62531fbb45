package com.alreren.csIndividual.tool.strsort;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChineseToPinyinHelperTest {

	/** the index letter is taken from the first spelling; search codes list every reading */
	@Test
	public void spellsChineseAndKeepsOtherCharacters() {
		assertEquals("zhangsan", ChineseToPinyinHelper.translateMulti("张三")[0]);
		assertEquals("zs", ChineseToPinyinHelper.translateMulti_firstspell("张三"));
		assertEquals("Tom1", ChineseToPinyinHelper.translateMulti("Tom1")[0]);
		assertEquals("zq,cq", ChineseToPinyinHelper.translateMulti_firstspell("重庆"));
		assertArrayEquals(new String[] { "" }, ChineseToPinyinHelper.translateMulti(""));
	}
}
