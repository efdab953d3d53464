/*
 * Declares one conversion contract that turns an AccountingLineXYZ input record into an
 * AccountingLine output record.
 */
package com.soldalin.accounting.service;

import com.soldalin.accounting.model.from.AccountingLineXYZ;
import com.soldalin.accounting.model.to.AccountingLine;

import org.springframework.stereotype.Service;

@Service
public interface AccountingService {
    AccountingLine convert(AccountingLineXYZ accountingLineXYZ);
}
