/*
 * Hands out one lazily created shared instance, built under double-checked locking, whose counter
 * steps through 1 to 9 and wraps.
 */
package com.ixdaro.livegame.eval.singsong;

public class ClientRandomNumUtil {
    private volatile static ClientRandomNumUtil instance;

    private static int num = 1;

    public static ClientRandomNumUtil getInstance() {
        if (instance == null) {
            synchronized (ClientRandomNumUtil.class) {
                if (instance == null) {
                    instance = new ClientRandomNumUtil();
                }
            }
        }

        return instance;
    }

    public int getNum() {
        return num;
    }

    public void increase() {
        // At 9 or above the counter resets to 1, so a value of 9 is followed by 1, never 10.
        if(num >= 9) {
            num = 1;
        }else {
            num++;
        }
    }
}
