package com.alreren.csIndividual.bean.contact;

/**
 * A phone-book entry (from the contacts provider or the SIM), matched against 3C users by number.
 * friendType: 1 already a friend, 2 a 3C user to add, 3 not a 3C user (to invite by SMS).
 * Two entries with the same name and number are the same person, whatever their ids.
 */
public class PhoneContact {
	public String id;
	public String name;
	public String num;
	/** The number followed by the name's pinyin, searched by the filter box. */
	public String serchCode;
	public int csUserId;
	public String showNickName;
	public int friendType = 3;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PhoneContact)) {
			return false;
		}
		PhoneContact other = (PhoneContact) o;
		return (name == null ? other.name == null : name.equals(other.name))
				&& (num == null ? other.num == null : num.equals(other.num));
	}

	@Override
	public int hashCode() {
		return (name == null ? 0 : name.hashCode()) * 31 + (num == null ? 0 : num.hashCode());
	}
}
