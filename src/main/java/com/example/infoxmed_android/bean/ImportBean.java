/*
 * Wraps one DataBean of 32 String fields about a product registration and its companies,
 * manufacturers, packagers and vendors. Every value, dates included, is kept as text exactly as
 * set, with no parsing, validation or cross-field checks. Many fields come in pairs that differ
 * only in a final C or E, and the code treats the two sides of each pair as fully separate values.
 */
package com.example.infoxmed_android.bean;

import java.io.Serializable;

public class ImportBean implements Serializable {

    /**
     * Null until setData is called, so callers must check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All fields start null, so a getter returns null for any field never set, and setting null
     * clears a value.
     */
    public static class DataBean implements Serializable {

        /**
         * addressC and addressE, like the other C/E pairs, are set one at a time, so one side may
         * be filled while the other stays null.
         */
        private String addressC;
        private String addressE;
        private String companyNameC;
        private String companyNameE;
        private String countryC;
        private String countryE;
        /**
         * dosageForm is a single String with no C or E counterpart.
         */
        private String dosageForm;
        /**
         * drugStandardCode is text, so any leading zeros or separators it carries are kept.
         * standardCodeRemark is a separate field that nothing here links to it.
         */
        private String drugStandardCode;
        /**
         * expirationDate and issueDate are plain Strings, so comparing them needs parsing first.
         * Nothing here checks that one comes before the other.
         */
        private String expirationDate;
        private String issueDate;
        /**
         * manufacturerC and manufacturerE are separate from the companyName, vendor and
         * sub-packaging fields, and nothing copies one into another when a value is missing.
         */
        private String manufacturerC;
        private String manufacturerE;
        private String marketNameC;
        private String marketNameE;
        /**
         * originalRegistrationNumber and registrationNumber are independent, and the class does
         * not require them to match or to differ.
         */
        private String originalRegistrationNumber;
        /**
         * packageSpec and specification are separate Strings with no shared parsing.
         */
        private String packageSpec;
        private String productCategory;
        private String productNameC;
        private String productNameE;
        private String registrationNumber;
        /**
         * registrationRemark is free text that this code attaches to no particular field.
         */
        private String registrationRemark;
        private String specification;
        private String standardCodeRemark;
        /**
         * The four subPackage and subPackaging fields form their own group. Their approval and
         * expire dates are Strings with the same lack of checks as the main dates.
         */
        private String subPackageApprovalDate;
        private String subPackageExpireDate;
        private String subPackageNumber;
        private String subPackagingAddress;
        private String subPackagingName;
        /**
         * The vendor address and country fields follow the same C/E pairing as address and country
         * but are stored apart from them.
         */
        private String vendorAddressC;
        private String vendorAddressE;
        private String vendorCountryC;
        private String vendorCountryE;

        /**
         * Every getter below returns the stored reference directly, and every setter overwrites
         * without checks. Because Strings are immutable, a returned value cannot be changed
         * through the getter.
         */
        public String getAddressC() {
            return addressC;
        }

        public void setAddressC(String addressC) {
            this.addressC = addressC;
        }

        public String getAddressE() {
            return addressE;
        }

        public void setAddressE(String addressE) {
            this.addressE = addressE;
        }

        public String getCompanyNameC() {
            return companyNameC;
        }

        public void setCompanyNameC(String companyNameC) {
            this.companyNameC = companyNameC;
        }

        public String getCompanyNameE() {
            return companyNameE;
        }

        public void setCompanyNameE(String companyNameE) {
            this.companyNameE = companyNameE;
        }

        public String getCountryC() {
            return countryC;
        }

        public void setCountryC(String countryC) {
            this.countryC = countryC;
        }

        public String getCountryE() {
            return countryE;
        }

        public void setCountryE(String countryE) {
            this.countryE = countryE;
        }

        public String getDosageForm() {
            return dosageForm;
        }

        public void setDosageForm(String dosageForm) {
            this.dosageForm = dosageForm;
        }

        public String getDrugStandardCode() {
            return drugStandardCode;
        }

        public void setDrugStandardCode(String drugStandardCode) {
            this.drugStandardCode = drugStandardCode;
        }

        /**
         * Returned as the raw text that was set, with no date format assumed.
         */
        public String getExpirationDate() {
            return expirationDate;
        }

        public void setExpirationDate(String expirationDate) {
            this.expirationDate = expirationDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getManufacturerC() {
            return manufacturerC;
        }

        public void setManufacturerC(String manufacturerC) {
            this.manufacturerC = manufacturerC;
        }

        public String getManufacturerE() {
            return manufacturerE;
        }

        public void setManufacturerE(String manufacturerE) {
            this.manufacturerE = manufacturerE;
        }

        public String getMarketNameC() {
            return marketNameC;
        }

        public void setMarketNameC(String marketNameC) {
            this.marketNameC = marketNameC;
        }

        public String getMarketNameE() {
            return marketNameE;
        }

        public void setMarketNameE(String marketNameE) {
            this.marketNameE = marketNameE;
        }

        public String getOriginalRegistrationNumber() {
            return originalRegistrationNumber;
        }

        /**
         * Accepts any String, empty or null included, and replaces the earlier value.
         */
        public void setOriginalRegistrationNumber(String originalRegistrationNumber) {
            this.originalRegistrationNumber = originalRegistrationNumber;
        }

        public String getPackageSpec() {
            return packageSpec;
        }

        public void setPackageSpec(String packageSpec) {
            this.packageSpec = packageSpec;
        }

        public String getProductCategory() {
            return productCategory;
        }

        public void setProductCategory(String productCategory) {
            this.productCategory = productCategory;
        }

        /**
         * productNameC and productNameE sit beside marketNameC and marketNameE, and the class
         * keeps all four apart.
         */
        public String getProductNameC() {
            return productNameC;
        }

        public void setProductNameC(String productNameC) {
            this.productNameC = productNameC;
        }

        public String getProductNameE() {
            return productNameE;
        }

        public void setProductNameE(String productNameE) {
            this.productNameE = productNameE;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public void setRegistrationNumber(String registrationNumber) {
            this.registrationNumber = registrationNumber;
        }

        public String getRegistrationRemark() {
            return registrationRemark;
        }

        public void setRegistrationRemark(String registrationRemark) {
            this.registrationRemark = registrationRemark;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getStandardCodeRemark() {
            return standardCodeRemark;
        }

        public void setStandardCodeRemark(String standardCodeRemark) {
            this.standardCodeRemark = standardCodeRemark;
        }

        public String getSubPackageApprovalDate() {
            return subPackageApprovalDate;
        }

        /**
         * Stored as text like the other dates, and its order against subPackageExpireDate is not
         * checked.
         */
        public void setSubPackageApprovalDate(String subPackageApprovalDate) {
            this.subPackageApprovalDate = subPackageApprovalDate;
        }

        public String getSubPackageExpireDate() {
            return subPackageExpireDate;
        }

        public void setSubPackageExpireDate(String subPackageExpireDate) {
            this.subPackageExpireDate = subPackageExpireDate;
        }

        public String getSubPackageNumber() {
            return subPackageNumber;
        }

        public void setSubPackageNumber(String subPackageNumber) {
            this.subPackageNumber = subPackageNumber;
        }

        public String getSubPackagingAddress() {
            return subPackagingAddress;
        }

        public void setSubPackagingAddress(String subPackagingAddress) {
            this.subPackagingAddress = subPackagingAddress;
        }

        public String getSubPackagingName() {
            return subPackagingName;
        }

        public void setSubPackagingName(String subPackagingName) {
            this.subPackagingName = subPackagingName;
        }

        public String getVendorAddressC() {
            return vendorAddressC;
        }

        public void setVendorAddressC(String vendorAddressC) {
            this.vendorAddressC = vendorAddressC;
        }

        public String getVendorAddressE() {
            return vendorAddressE;
        }

        public void setVendorAddressE(String vendorAddressE) {
            this.vendorAddressE = vendorAddressE;
        }

        public String getVendorCountryC() {
            return vendorCountryC;
        }

        public void setVendorCountryC(String vendorCountryC) {
            this.vendorCountryC = vendorCountryC;
        }

        public String getVendorCountryE() {
            return vendorCountryE;
        }

        /**
         * Sets vendorCountryE alone and leaves vendorCountryC untouched, so updating one side of a
         * pair never updates the other.
         */
        public void setVendorCountryE(String vendorCountryE) {
            this.vendorCountryE = vendorCountryE;
        }
    }
}
