/*
 * Exposes a single POST endpoint, /convert, that reads an AccountingLineXYZ from an XML request
 * body and answers with the converted AccountingLine as JSON. A null payload is rejected with
 * AccountingValidationException before anything else runs. The whole conversion is handed to
 * AccountingService, which Spring supplies through the constructor.
 */
package com.soldalin.accounting.controller;

import com.soldalin.accounting.exception.AccountingValidationException;
import com.soldalin.accounting.model.from.AccountingLineXYZ;
import com.soldalin.accounting.model.to.AccountingLine;
import com.soldalin.accounting.service.AccountingService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The REST controller definition for the accounting application.
 *
 */
@RestController
@RequestMapping("/")
@Slf4j
public class AccountingController {
    /**
     * Set once by the constructor and only read by convert, so each request uses the same service
     * instance.
     */
    private AccountingService accountingService;

    /**
     * Spring wires the service through this constructor when it builds the controller bean.
     */
    @Autowired
    public AccountingController(AccountingService accountingService) {
        this.accountingService = accountingService;
    }

    /**
     * Post the AccountingLine XYZ object, convert and return the AccountingLine object.
     * @param accountingLineXYZ
     * @return
     */
    @PostMapping(value = "/convert", produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.TEXT_XML_VALUE)
    public ResponseEntity<AccountingLine> convert(@RequestBody AccountingLineXYZ accountingLineXYZ) {
        // Rejecting null here keeps the service from ever receiving a null payload; the response
        // is always 200 when the service returns normally.
        if (accountingLineXYZ == null) {
            throw new AccountingValidationException("AccountingLineXYZ can't be null");
        }
        return ResponseEntity.status(HttpStatus.OK).body(accountingService.convert(accountingLineXYZ));
    }
}
