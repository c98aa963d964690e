package com.daldalor.fan_engine.managers;

import com.daldalor.fan_engine.api.models.Account;

/**
 * Holds the team's account that FanEngine last loaded.
 */
public class AccountManager {
    /**
     * Built eagerly once, so every caller shares the same holder.
     */
    private static final AccountManager INSTANCE = new AccountManager();

    /**
     * Volatile so an account set on one thread is seen by readers on others.
     */
    private volatile Account account;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** The loaded account, or null before it has loaded. */
    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
