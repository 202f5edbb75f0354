/*
 * Runs Cvs2Excel.main on a background thread and drives its modal dialogs from the test thread.
 * The first test writes a CSV encoded as windows-1254 and approves the save chooser with an .xls
 * path next to it. It then reads the workbook back to check the header, a value, an empty field
 * and a short line. The second test passes no arguments, expects a warning dialog and closes it so
 * main can finish. bul finds each dialog by polling the open windows.
 */
package com.selvivel.excell;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class Cvs2ExcelTest {

    @Test
    public void csvExceleAktarilir() throws Exception {
        File csv = File.createTempFile("girdi", ".csv");
        File xls = new File(csv.getPath() + ".xls");
        Files.write(csv.toPath(), "Ad,Şehir\nAyşe,İzmir\n,Muğla\nGül\n".getBytes("windows-1254"));
        Thread is = calistir(csv.getPath());
        JFileChooser secici = bul(JFileChooser.class);
        // Swing components are touched on the event thread; approving closes the chooser so the
        // export can go on.
        SwingUtilities.invokeAndWait(() -> {
            secici.setSelectedFile(xls);
            secici.approveSelection();
        });
        // Waits up to 10 seconds for main to finish writing before the file is read.
        is.join(10000);
        try (HSSFWorkbook kitap = new HSSFWorkbook(new FileInputStream(xls))) {
            HSSFSheet sayfa = kitap.getSheetAt(0);
            assertEquals("Şehir", sayfa.getRow(0).getCell(1).getStringCellValue());
            assertEquals("İzmir", sayfa.getRow(1).getCell(1).getStringCellValue());
            // The empty leading field of ",Muğla" is expected as a single space, not as a missing
            // cell.
            assertEquals(" ", sayfa.getRow(2).getCell(0).getStringCellValue());
            // "Gül" has one field, so column 1 of that row has no cell.
            assertNull(sayfa.getRow(3).getCell(1));
        }
    }

    @Test
    public void dosyaYoksaUyariGosterilir() throws Exception {
        Thread is = calistir();
        JOptionPane uyari = bul(JOptionPane.class);
        assertEquals("Giriş Dosyası Belirtilmedi.", uyari.getMessage());
        // Disposing the dialog's window ends the modal wait so the thread running main can return.
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(uyari).dispose());
        is.join(10000);
        assertFalse(is.isAlive());
    }

    private static Thread calistir(String... args) {
        Thread is = new Thread(() -> Cvs2Excel.main(args));
        is.start();
        return is;
    }

    private static <T> T bul(Class<T> tur) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart, so about 10 seconds before failing.
        for (int i = 0; i < 100; i++, Thread.sleep(100)) {
            for (Window pencere : Window.getWindows()) {
                if (pencere.isShowing() && pencere instanceof JDialog) {
                    // The chooser or option pane is taken to be the dialog content pane's first
                    // component.
                    Component icerik = ((JDialog) pencere).getContentPane().getComponent(0);
                    if (tur.isInstance(icerik)) {
                        return tur.cast(icerik);
                    }
                }
            }
        }
        throw new AssertionError(tur.getSimpleName() + " gösterilmedi");
    }
}
