/*
 * Checks the mapper's parsing rules one field at a time: leading-digit extraction, whole-unit
 * truncation with zero for signed or non-numeric text, half-up percentage rounding, and the result
 * for a null input.
 */
package com.soldalin.accounting.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soldalin.accounting.model.from.AccountingLineXYZ;
import com.soldalin.accounting.model.to.AccountingLine;
import com.soldalin.accounting.model.to.AccountingLineStatus;

import java.math.BigDecimal;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class AccountingLineMapperTest {
    private final AccountingLineMapper mapper = new AccountingLineMapper();

    /**
     * Starts from an all-null AccountingLineXYZ and lets the lambda set one field, so every other
     * field exercises the mapper's null handling.
     */
    private AccountingLine convert(Consumer<AccountingLineXYZ> input) {
        AccountingLineXYZ accountingLineXYZ = new AccountingLineXYZ();
        input.accept(accountingLineXYZ);
        return mapper.getAccountingLine(accountingLineXYZ);
    }

    @Test
    void keepsLeadingDigitsOfConjunctedDocuments() {
        assertEquals("3", convert(x -> x.setNumberOfConjunctedDocuments("3-4")).getNumberOfConjunctedDocuments());
        assertEquals("12", convert(x -> x.setNumberOfConjunctedDocuments("12")).getNumberOfConjunctedDocuments());
        // With no leading digits, or with a null input, the result is "0" rather than null or an
        // exception.
        assertEquals("0", convert(x -> x.setNumberOfConjunctedDocuments("a-2")).getNumberOfConjunctedDocuments());
        assertEquals("0", convert(x -> x.setNumberOfConjunctedDocuments(null)).getNumberOfConjunctedDocuments());
    }

    @Test
    void dropsFractionAndZeroesSignedOrTextAmounts() {
        assertEquals(12, convert(x -> x.setBaseFare("12.99")).getBaseFare().getValue());
        // A leading minus sign does not give a negative amount; it gives 0.
        assertEquals(0, convert(x -> x.setBaseFare("-5")).getBaseFare().getValue());
        assertEquals(0, convert(x -> x.setBaseFare("abc")).getBaseFare().getValue());
    }

    @Test
    void roundsCommissionPercentageHalfUp() {
        assertEquals(new BigDecimal("12.35"), convert(x -> x.setCommissionPercentage("12.345")).getCommission().getPercentage());
        // BigDecimal equals also compares scale, so the mapper must return exactly
        // BigDecimal.ZERO, not a value such as 0.00.
        assertEquals(BigDecimal.ZERO, convert(x -> x.setCommissionPercentage(null)).getCommission().getPercentage());
    }

    @Test
    void nullInputGivesOnlyActiveStatus() {
        // Lombok's equals compares every field, so all fields apart from the status must stay
        // null.
        assertEquals(AccountingLine.builder().accountingLineStatus(AccountingLineStatus.ACTIVE).build(),
                mapper.getAccountingLine(null));
    }
}
