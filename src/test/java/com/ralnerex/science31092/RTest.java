/*
 * Checks that every resource id in the generated R class appears in the aapt dump of the built APK
 * under the same type and name.
 */
package com.ralnerex.science31092;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdInRNamesItsResourceInTheApk() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
        // The \A delimiter makes next() return all output as one token; it throws if aapt prints
        // nothing.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        // Ids are padded to eight hex digits, as in 0x7f040001.
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertTrue(field.getName(), dump.contains(String.format("0x%08x com.ralnerex.science31092:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName())));
    }
}
