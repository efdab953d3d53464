package com.soldalin.accounting;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The boot class.
 *
 */
@SpringBootApplication
public class AccountingApplication {
    /**
     * Starts the Spring context; component scanning covers packages under com.soldalin.accounting.
     */
    public static void main(String[] args) {
        SpringApplication.run(AccountingApplication.class, args);
    }
}
