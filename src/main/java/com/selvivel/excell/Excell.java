/*
 * Exports a Swing table's model to a binary Excel workbook at a path picked in a save dialog.
 * Sheet row 0 holds the column names, and model row i becomes sheet row i + 1 with each non-null
 * value written as its toString text, so every cell is a string. Cancelling the dialog returns
 * before a workbook is built.
 */
package com.selvivel.excell;

import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class Excell {

    public void exceleAktar(JTable table) throws IOException {
        JFileChooser secici = new JFileChooser();
        // Any result other than approve, such as cancel or error, returns here, so no file is
        // created or overwritten.
        if (secici.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File dosya = secici.getSelectedFile();
        TableModel model = table.getModel();
        HSSFWorkbook kitap = new HSSFWorkbook();
        HSSFSheet sayfa = kitap.createSheet();
        HSSFRow baslik = sayfa.createRow(0);
        for (int j = 0; j < model.getColumnCount(); j++) {
            baslik.createCell(j).setCellValue(model.getColumnName(j));
        }
        for (int i = 0; i < model.getRowCount(); i++) {
            // Shifted by one because row 0 holds the headers; model row 0 lands on sheet row 1.
            HSSFRow satir = sayfa.createRow(i + 1);
            for (int j = 0; j < model.getColumnCount(); j++) {
                Object deger = model.getValueAt(i, j);
                // A short line was padded with null: it gets no cell.
                if (deger != null) {
                    satir.createCell(j).setCellValue(deger.toString());
                }
            }
        }
        kitap.write(dosya);
        kitap.close();
    }
}
