/*
 * Assigns integer ids to binding variable names, with _all as zero.
 */
package com.zaldedex.trtdinle;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int viewmodel = 2;
    public static final int vm = 3;
}
