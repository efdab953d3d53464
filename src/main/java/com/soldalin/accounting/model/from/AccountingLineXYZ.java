/*
 * Holds one accounting line as text read from an XML body, which the mapper turns into an
 * AccountingLine. Numeric fields arrive as strings and the mapper parses them, giving zero for
 * text it cannot read.
 */
package com.soldalin.accounting.model.from;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * The AccountingLine XYZ object, read from the XML request body; each field is the element of the same name.
 *
 */
@Data
public class AccountingLineXYZ {
    private String id;
    private String accountingVendorCode;
    private String chargeCategoryCoded;
    private String originalInvoice;
    private String linkCode;
    /**
     * The mapper keeps only the leading digits, so "3-4" becomes "3" and "a-2" becomes "0".
     */
    private String numberOfConjunctedDocuments;
    private String originalTicketNumber;
    private String documentNumber;
    private String segmentNumber;
    private String passengerName;
    private String typeIndicator;
    /**
     * Becomes elementNumber as a string, so an index of 5 appears as "5".
     */
    private Integer index;
    private String fareApplication;
    /**
     * Amounts such as this are cut to whole units: "12.99" maps to 12, while "-5" or "abc" map to
     * 0.
     */
    private String baseFare;
    private String taxAmount;
    // Named explicitly: Jackson would otherwise derive "gstamount" and the like from the getters.
    @JsonProperty("GSTAmount")
    private String GSTAmount;
    @JsonProperty("QSTAmount")
    private String QSTAmount;
    @JsonProperty("GSTCode")
    private String GSTCode;
    @JsonProperty("QSTCode")
    private String QSTCode;
    private String commissionAmount;
    /**
     * Rounded half-up to two places, so "12.345" becomes 12.35.
     */
    private String commissionPercentage;
    private String freeFormText;
}
