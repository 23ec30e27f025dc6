/*
 * Stand-in for uk.co.deanwild.materialshowcaseview.ShowcaseConfig, which is not served: the delay
 * before each step of a sequence shows.
 */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
