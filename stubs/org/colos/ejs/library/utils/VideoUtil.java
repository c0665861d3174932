// Stand-in for the EJS runtime library's VideoUtil: the program only constructs it.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
