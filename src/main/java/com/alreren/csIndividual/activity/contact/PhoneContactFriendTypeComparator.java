/*
 * Orders PhoneContact objects by friendType for the add-from-phone-contacts list; compare casts
 * its raw arguments and delegates to compareByFriendType.
 */
package com.alreren.csIndividual.activity.contact;

import com.alreren.csIndividual.bean.contact.PhoneContact;

import java.util.Comparator;

class PhoneContactFriendTypeComparator implements Comparator {
    final AddFriendFromPhoneContactsActivity activity;

    PhoneContactFriendTypeComparator(AddFriendFromPhoneContactsActivity addFriendFromPhoneContactsActivity) {
        this.activity = addFriendFromPhoneContactsActivity;
    }

    /**
     * Sorts ascending by friendType, so 1 comes before 2 and 2 before 3. Subtraction cannot
     * overflow for these codes.
     */
    public int compareByFriendType(PhoneContact obj1, PhoneContact obj2) {
        return obj1.friendType - obj2.friendType;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // The raw Comparator type gives no compile-time check, so any element that isn't a
        // PhoneContact makes this cast throw ClassCastException.
        return compareByFriendType((PhoneContact) obj1, (PhoneContact) obj2);
    }
}
