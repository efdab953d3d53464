/*
 * JSON answer built by the mapper from an AccountingLineXYZ, renaming fields and turning amount
 * text into whole-unit MonetaryAmount values.
 */
package com.soldalin.accounting.model.to;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * The AccountingLine object, answered as JSON.
 *
 */
@Data
@Builder
public class AccountingLine {
    private String accountingLineID;
    private AccountingLineStatus accountingLineStatus;
    private String accountingVendorCode;
    private String chargeCategoryCode;
    private String invoiceNumber;
    private String linkCode;
    /**
     * Only the leading digits of the input, or "0" when it has none or is null.
     */
    private String numberOfConjunctedDocuments;
    private String originalTicketNumber;
    private String receiptNumber;
    /**
     * Its first element carries the input's segmentNumber, as "2" in the controller test.
     */
    private List<String> segmentRefIDList;
    private String travelerName;
    private List<String> travelerRefIDList;
    private String typeIndicator;
    private String elementNumber;
    private String fareApplication;
    private MonetaryAmount baseFare;
    private MonetaryAmount taxAmount;
    private MonetaryAmount gstAmount;
    private MonetaryAmount qstAmount;
    /**
     * Sum of the GST and QST amounts: 5 and 9 give 14 in the controller test.
     */
    private MonetaryAmount totalTaxSurcharge;
    /**
     * Tax amount plus the surcharge: 20 from "20.9" and 14 give 34.
     */
    private MonetaryAmount totalTaxAmount;
    private String gstCode;
    private String qstCode;
    private MonetaryPercentage commission;
    private String freeFormText;
}
