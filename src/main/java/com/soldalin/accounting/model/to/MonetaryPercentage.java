/*
 * Pairs a whole-unit commission amount with a percentage rounded half-up to two places.
 */
package com.soldalin.accounting.model.to;

import java.math.BigDecimal;

import lombok.Builder;
import lombok.Data;

/**
 * A monetary amount with its percentage.
 *
 */
@Data
@Builder
public class MonetaryPercentage {
    private MonetaryAmount amount;
    private BigDecimal percentage;
}
