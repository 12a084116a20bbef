/*
 * Lazily creates one single-permit semaphore that every caller of getInstance shares, so it works
 * as a mutual-exclusion lock.
 */
package camera;

import java.util.concurrent.Semaphore;

public class SingletonSemaphore extends Semaphore {

    public static SingletonSemaphore instance = null;

    public SingletonSemaphore(int permits) {
        super(permits);
    }

    public static SingletonSemaphore getInstance() {
        //Double checked locking:
        if (instance == null) {
            synchronized (SingletonSemaphore.class) {
                // A second check under the class lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new SingletonSemaphore(1);
                }
            }
        }
        return instance;
    }

}
