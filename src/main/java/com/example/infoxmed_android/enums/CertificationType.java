package com.example.infoxmed_android.enums;

/**
 * The user's verified identity. The ordinal is the stored "certificationType" number: 0 none,
 * 1 doctor, 2 pharmacist, 3 nurse, 4 technician, 5 researcher, 6 teaching, 7 student,
 * 8 enterprise.
 */
public enum CertificationType {
    DEFAULT,
    DOCTOR,
    PHARMACIST,
    NURSE,
    TECHNICIAN,
    RESEARCHER,
    TEACHING,
    STUDENT,
    ENTERPRISE
}
