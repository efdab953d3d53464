/*
 * Exercises the controller both over HTTP and by direct call. An XML line posted to /convert as
 * text/xml must come back as JSON carrying the mapped values, and a null body handed straight to
 * convert must raise AccountingValidationException. The full Spring context is started so that
 * MockMvc and the controller bean can both be injected.
 */
package com.soldalin.accounting.controller;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.soldalin.accounting.exception.AccountingValidationException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class AccountingControllerTest {
    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private AccountingController controller;

    /**
     * Posts an XML line over HTTP and checks the JSON answer, GST and QST elements included.
     */
    @Test
    void convertsXmlLineToJson() throws Exception {
        // Amounts are truncated, not rounded: 5.75 gives 5 and 9.98 gives 9, so the surcharge is
        // 14, and tax 20.9 gives 20 for a total of 34. Commission 7.5 gives 7, "3-4" keeps 3, and
        // the percentage 12.345 rounds to 12.35.
        mockMvc.perform(post("/convert").contentType(MediaType.TEXT_XML).content("<AccountingLineXYZ><id>AL-1</id>"
                        + "<numberOfConjunctedDocuments>3-4</numberOfConjunctedDocuments><segmentNumber>2</segmentNumber>"
                        + "<index>5</index><taxAmount>20.9</taxAmount><GSTAmount>5.75</GSTAmount><QSTAmount>9.98</QSTAmount>"
                        + "<GSTCode>XG</GSTCode><QSTCode>RC</QSTCode><commissionAmount>7.5</commissionAmount>"
                        + "<commissionPercentage>12.345</commissionPercentage></AccountingLineXYZ>"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.accountingLineID").value("AL-1"))
                .andExpect(jsonPath("$.accountingLineStatus").value("ACTIVE"))
                .andExpect(jsonPath("$.numberOfConjunctedDocuments").value("3"))
                .andExpect(jsonPath("$.segmentRefIDList[0]").value("2"))
                .andExpect(jsonPath("$.elementNumber").value("5"))
                .andExpect(jsonPath("$.gstAmount.value").value(5))
                .andExpect(jsonPath("$.qstAmount.value").value(9))
                .andExpect(jsonPath("$.totalTaxSurcharge.value").value(14))
                .andExpect(jsonPath("$.totalTaxAmount.value").value(34))
                .andExpect(jsonPath("$.gstCode").value("XG"))
                .andExpect(jsonPath("$.qstCode").value("RC"))
                .andExpect(jsonPath("$.commission.amount.value").value(7))
                .andExpect(jsonPath("$.commission.percentage").value(12.35));
    }

    @Test
    void nullBodyFailsValidation() {
        // Calls the bean directly, so the null reaches convert without going through HTTP body
        // parsing.
        assertThrows(AccountingValidationException.class, () -> controller.convert(null));
    }
}
