/*
 * Three consecutive integer indices starting at zero.
 */
package app.di;

public class ServiceIndex {

    public static final int
            FIRST = 0,
            SECOND = 1,
            THIRD = 2;
}
