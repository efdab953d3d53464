/*
 * An amount without fraction; the mapper truncates, so 9.98 becomes 9.
 */
package com.soldalin.accounting.model.to;

import lombok.Builder;
import lombok.Data;

/**
 * A monetary amount in whole units.
 *
 */
@Data
@Builder
public class MonetaryAmount {
    private long value;
}
