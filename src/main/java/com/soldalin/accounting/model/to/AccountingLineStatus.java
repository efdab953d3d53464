/*
 * Line status; the mapper sets ACTIVE even when its input is null.
 */
package com.soldalin.accounting.model.to;

/**
 * The status of an AccountingLine.
 *
 */
public enum AccountingLineStatus {
    ACTIVE
}
