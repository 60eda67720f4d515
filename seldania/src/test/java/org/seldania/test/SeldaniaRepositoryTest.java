package org.seldania.test;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.test.context.transaction.TestTransaction;

/**
 * Base for tests that store entities themselves.
 */
public abstract class SeldaniaRepositoryTest {

    /**
     * This is the container's shared, transaction-bound manager. Subclasses persist through it
     * inside the test's transaction.
     */
    @PersistenceContext
    protected EntityManager entityManager;

    /**
     * Commits the test's transaction, so that what it stored can be read by other queries, and
     * starts a new one.
     */
    protected void commitAndStart() {
        // Without this flag, ending the transaction rolls it back, as Spring does with test
        // transactions by default.
        TestTransaction.flagForCommit();
        TestTransaction.end();
        // The rest of the test runs in this new transaction, which is rolled back at the end as
        // usual.
        TestTransaction.start();
    }
}
