/*
 * Implements the conversion by handing each AccountingLineXYZ to the injected AccountingLineMapper
 * and returning its result; the mapper is the only state.
 */
package com.soldalin.accounting.service;

import com.soldalin.accounting.mapper.AccountingLineMapper;
import com.soldalin.accounting.model.from.AccountingLineXYZ;
import com.soldalin.accounting.model.to.AccountingLine;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountingServiceImpl implements AccountingService {
    private AccountingLineMapper mapper;

    /**
     * Spring injects the mapper here, so the field is set before any convert call.
     */
    @Autowired
    public AccountingServiceImpl(AccountingLineMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public AccountingLine convert(AccountingLineXYZ accountingLineXYZ) {
        return this.mapper.getAccountingLine(accountingLineXYZ);
    }
}
