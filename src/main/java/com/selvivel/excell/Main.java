/*
 * Runs the conversion on a fixed CSV path on drive C.
 */
package com.selvivel.excell;

public class Main {

    public static void main(String[] args) {
        Cvs2Excel.main(new String[]{"c:\\2009.csv"});
    }
}
