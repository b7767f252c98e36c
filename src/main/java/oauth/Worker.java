/*
 * Does nothing when run; its run method has an empty body.
 */
package oauth;

public class Worker implements Runnable {

    @Override
    public void run() {
    }

}
