package com.example.infoxmed_android.enums;

/**
 * Entries of the "My" page function area.
 */
public enum FunctionModule {
    /** Enterprise centre (enterprise admins only). */
    ENTERPRISE,
    /** Membership. */
    MEMBERS,
    /** Scan a code. */
    SCAN,
    /** Downloaded PDFs. */
    PDF,
    /** Invite friends. */
    INVITE,
    /** Notes. */
    NOTES,
    /** Records. */
    RECORDS,
    /** Collection. */
    COLLECTION,
    /** Recently read. */
    RECENT,
    /** Tools. */
    TOOLS,
    /** Feedback. */
    FEEDBACK,
    /** Messages. */
    MESSAGE,
    /** Settings. */
    SETTING
}
