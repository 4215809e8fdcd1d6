/*
 * Creates the directory path and any missing parents, ignoring the result of mkdirs.
 */
package lib;

import java.io.File;

public class n {

    //建立存储目录
    public static void i(String dir) {
        new File(dir).mkdirs();
    }
}
