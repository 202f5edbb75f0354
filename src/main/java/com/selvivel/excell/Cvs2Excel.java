/*
 * Reads a comma-separated text file named by the first argument, decoded as windows-1254, into a
 * Swing table model. The first line supplies the column names and each later line becomes a row. A
 * JTable over that model is then handed to Excell.exceleAktar. Without an argument it shows a
 * message dialog instead.
 */
package com.selvivel.excell;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class Cvs2Excel {

    public static void main(String[] args) {
        if (args.length > 0) {
            int sayac = 0;
            String satir;
            File dosya;
            FileInputStream fis = null;
            InputStreamReader isr;
            BufferedReader br;
            String[] baslik = null;
            DefaultTableModel model = new DefaultTableModel();
            try {
                dosya = new File(args[0]);
                fis = new FileInputStream(dosya);
                isr = new InputStreamReader(fis, "windows-1254");
                br = new BufferedReader(isr);
                while ((satir = br.readLine()) != null) {
                    if (sayac == 0) {
                        // String.split drops trailing empty fields and ignores quoting, so "a,b,,"
                        // yields two names and a quoted comma still splits.
                        baslik = satir.split(",");
                        model.setColumnIdentifiers(baslik);
                    } else {
                        System.out.println(satir.split(",").length + " ");
                        String[] degerListesi = satir.split(",");
                        for (int i = 0; i < degerListesi.length; i++) {
                            // Blank cells become a single space, so "x,,y" is stored as ["x","
                            // ","y"].
                            if (degerListesi[i].isEmpty()) {
                                degerListesi[i] = " ";
                            }
                        }
                        // DefaultTableModel sizes each added row to the column count, padding
                        // short rows with nulls and cutting long ones.
                        model.addRow(degerListesi);
                    }
                    sayac++;
                }
                JTable table = new JTable(model);
                Excell excell = new Excell();
                excell.exceleAktar(table);
            } catch (Exception ex) {
                Logger.getLogger(Cvs2Excel.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                try {
                    // If the file never opened, fis is null and the resulting exception is
                    // swallowed by the empty catch.
                    fis.close();
                } catch (Exception ex) {
                }
            }

        } else {
            JOptionPane.showMessageDialog(null, "Giriş Dosyası Belirtilmedi.", "Excel Aktarma Başarısız.", JOptionPane.INFORMATION_MESSAGE);
        }
    }
}
