/*
 * Expands text into every spelling that pinyin4j allows, either as full syllables or as initial
 * letters. It builds the cartesian product of each character's distinct readings, character by
 * character in order. Every lookup uses one shared format: lowercase, no tones, and v in place of
 * ü. Characters that pinyin4j cannot read pass through unchanged. Results keep insertion order
 * with duplicates dropped, and are returned as an array or as a comma-joined string.
 */
package com.alreren.csIndividual.tool.strsort;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：多音字的每种读法都列出（"Multi"），用于联系人的索引字母和搜索码。
 * 非汉字原样保留。
 */
public class ChineseToPinyinHelper {

	/**
	 * Configured once in the static block and then only read by each lookup.
	 */
	private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
	static {
		FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	/** 全拼的所有组合，第一个用每个字最常用的读法，如 "重庆" → {"zhongqing", "chongqing"} */
	public static String[] translateMulti(String value) {
		// A null value gives an empty array; an empty string gives an array holding one empty
		// string.
		Set<String> spells = combine(value, false);
		return spells.toArray(new String[spells.size()]);
	}

	/** 首字母的所有组合，用逗号隔开，如 "张三" → "zs" */
	public static String translateMulti_firstspell(String value) {
		return join(combine(value, true));
	}

	/** 全拼的所有组合，用逗号隔开 */
	public static String translateMulti_allspell(String value) {
		return join(combine(value, false));
	}

	/**
	 * Keeps a set of prefixes and, for each character, appends every reading to every prefix. For
	 * example, readings {a, b} then {c} give ac and bc. The result size is the product of the
	 * per-character reading counts, so it grows multiplicatively with polyphonic characters.
	 */
	private static Set<String> combine(String value, boolean firstLetter) {
		Set<String> result = new LinkedHashSet<String>();
		if (value == null) {
			return result;
		}
		// Seed prefix: without it the first character would have nothing to extend, and every
		// result would be empty.
		result.add("");
		for (char c : value.toCharArray()) {
			List<String> readings = readings(c, firstLetter);
			Set<String> next = new LinkedHashSet<String>();
			for (String head : result) {
				for (String r : readings) {
					next.add(head + r);
				}
			}
			// Because this is a LinkedHashSet, identical combinations, such as readings that share
			// an initial in first-letter mode, collapse into one while first-seen order is kept.
			result = next;
		}
		return result;
	}

	private static List<String> readings(char c, boolean firstLetter) {
		List<String> list = new ArrayList<String>();
		String[] spells = null;
		try {
			// pinyin4j returns null for characters it has no reading for, such as digits or Latin
			// letters.
			spells = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		// Both a null from a non-Han character and a failed format end here, and the character
		// itself becomes its only reading.
		if (spells == null || spells.length == 0) {
			list.add(String.valueOf(c));
			return list;
		}
		for (String s : spells) {
			// Only the first letter is kept in first-letter mode, so two readings with the same
			// initial become a single entry after the contains check.
			String r = firstLetter ? s.substring(0, 1) : s;
			if (!list.contains(r)) {
				list.add(r);
			}
		}
		return list;
	}

	private static String join(Set<String> spells) {
		StringBuilder sb = new StringBuilder();
		for (String s : spells) {
			// The comma goes only between entries, so an empty set yields an empty string and one
			// entry yields that entry alone.
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(s);
		}
		return sb.toString();
	}
}
