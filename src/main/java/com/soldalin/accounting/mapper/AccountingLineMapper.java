/*
 * Turns an inbound AccountingLineXYZ into an outbound AccountingLine. Most fields are copied
 * across unchanged, and the status is always ACTIVE. Text amounts are checked against DOUBLE_REGEX
 * and turned into whole-unit MonetaryAmounts, and the commission percentage is rounded to two
 * decimals. The two tax totals are added up from amounts that have already been truncated. Fields
 * that fail to parse fall back to zero rather than raising an error.
 */
package com.soldalin.accounting.mapper;

import static com.soldalin.accounting.constants.MapperConstants.CONJUCTED_SPLITTER;
import static com.soldalin.accounting.constants.MapperConstants.DEFAULT_NUMBER;
import static com.soldalin.accounting.constants.MapperConstants.DOUBLE_REGEX;
import static com.soldalin.accounting.constants.MapperConstants.INT_REGEX;

import com.soldalin.accounting.model.from.AccountingLineXYZ;
import com.soldalin.accounting.model.to.AccountingLine;
import com.soldalin.accounting.model.to.AccountingLineStatus;
import com.soldalin.accounting.model.to.MonetaryAmount;
import com.soldalin.accounting.model.to.MonetaryPercentage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * The data mapper class for AccountingLine related conversions.
 *
 */
@Component
@Data
public class AccountingLineMapper {

    /**
     * Gets AccountingLine object given the AccountingLineXYZ object.
     * @param accountingLineXYZ
     * @return
     */
    public AccountingLine getAccountingLine(AccountingLineXYZ accountingLineXYZ) {
        // A null source still yields a line, with only the ACTIVE status set and every other field
        // left unset.
        if (accountingLineXYZ == null) {
            return AccountingLine.builder()
                    .accountingLineStatus(AccountingLineStatus.ACTIVE)
                    .build();
        }
        AccountingLine.AccountingLineBuilder builder = AccountingLine.builder();
        builder.accountingLineID(accountingLineXYZ.getId());
        builder.accountingLineStatus(AccountingLineStatus.ACTIVE);
        builder.accountingVendorCode(accountingLineXYZ.getAccountingVendorCode());
        builder.chargeCategoryCode(accountingLineXYZ.getChargeCategoryCoded());
        builder.invoiceNumber(accountingLineXYZ.getOriginalInvoice());
        builder.linkCode(accountingLineXYZ.getLinkCode());
        builder.numberOfConjunctedDocuments(getNumberOfConjunctedDocuments(accountingLineXYZ.getNumberOfConjunctedDocuments()));
        builder.originalTicketNumber(accountingLineXYZ.getOriginalTicketNumber());
        builder.receiptNumber(accountingLineXYZ.getDocumentNumber());
        // Wraps the single segment number in a list.
        builder.segmentRefIDList(Stream.of(accountingLineXYZ.getSegmentNumber()).collect(Collectors.toList()));
        builder.travelerName(accountingLineXYZ.getPassengerName());
        // The traveler reference list is always the fixed single entry "1", whatever the input
        // holds.
        builder.travelerRefIDList(Collections.singletonList("1"));
        builder.typeIndicator(accountingLineXYZ.getTypeIndicator());
        // The index is null-checked first so that a missing index leaves elementNumber null
        // instead of failing on unboxing.
        builder.elementNumber(accountingLineXYZ.getIndex() == null ? null : Integer.toString(accountingLineXYZ.getIndex()));
        builder.fareApplication(accountingLineXYZ.getFareApplication());
        builder.baseFare(getMonetaryAmount(accountingLineXYZ.getBaseFare()));

        // Each amount is truncated to a long before the totals are added, so fractions are lost.
        MonetaryAmount taxAmt = getMonetaryAmount(accountingLineXYZ.getTaxAmount());
        builder.taxAmount(taxAmt);

        MonetaryAmount gstAmount = getMonetaryAmount(accountingLineXYZ.getGSTAmount());
        builder.gstAmount(gstAmount);

        MonetaryAmount qstAmount = getMonetaryAmount(accountingLineXYZ.getQSTAmount());
        builder.qstAmount(qstAmount);

        // Adding gst + qst
        MonetaryAmount totalTaxSurcharge = getMonetaryAmount(gstAmount.getValue() + qstAmount.getValue());
        builder.totalTaxSurcharge(totalTaxSurcharge);

        // Adding tax + surcharges
        builder.totalTaxAmount(getMonetaryAmount(taxAmt.getValue() + totalTaxSurcharge.getValue()));

        builder.gstCode(accountingLineXYZ.getGSTCode());
        builder.qstCode(accountingLineXYZ.getQSTCode());

        // Getting monetary amount for commission
        MonetaryAmount commissionAmount = getMonetaryAmount(accountingLineXYZ.getCommissionAmount());
        // The commission amount and the rounded percentage are stored side by side; neither one is
        // derived from the other.
        builder.commission(getMonetaryPercentage(commissionAmount, accountingLineXYZ.getCommissionPercentage()));

        builder.freeFormText(accountingLineXYZ.getFreeFormText());
        return builder.build();
    }

    /**
     * Keeps only the part before the first "-", and only if it is all digits. For example, "3-5"
     * gives "3", while "A-5", "" or null give "0".
     */
    protected String getNumberOfConjunctedDocuments(String conjuctedDocuments) {
        if (conjuctedDocuments == null) {
            return DEFAULT_NUMBER;
        }
        return Arrays.stream(conjuctedDocuments.split(CONJUCTED_SPLITTER, 2))
                .limit(1).filter(s -> s.matches(INT_REGEX))
                .findFirst()
                .orElse(DEFAULT_NUMBER);
    }

    /**
     * DOUBLE_REGEX allows no sign and up to 13 integer digits, so the value always fits in a long.
     * The fraction is truncated: "12.99" gives 12, and "-5" or "abc" give 0.
     */
    protected MonetaryAmount getMonetaryAmount(String value) {
        long amtValue = (value != null && value.matches(DOUBLE_REGEX)) ? Double.valueOf(value).longValue() : 0;
        return MonetaryAmount.builder()
                .value(amtValue)
                .build();
    }

    /**
     * Wraps a value that is already whole, as used for the computed totals.
     */
    protected MonetaryAmount getMonetaryAmount(long value) {
        return MonetaryAmount.builder()
                .value(value)
                .build();
    }

    /**
     * A valid value is rounded HALF_UP to scale 2, so "12.345" becomes 12.35 and "7" becomes 7.00.
     * Invalid or null input gives BigDecimal.ZERO at scale 0.
     */
    protected MonetaryPercentage getMonetaryPercentage(MonetaryAmount amount, String percentage) {
        BigDecimal percentageBD = (percentage != null && percentage.matches(DOUBLE_REGEX))
                ? new BigDecimal(percentage).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        return MonetaryPercentage.builder()
                .amount(amount)
                .percentage(percentageBD)
                .build();
    }
}
