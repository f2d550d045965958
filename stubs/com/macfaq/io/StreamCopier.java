/*
 * Stand-in for the com.macfaq.io helper of the same name, which no registry serves. Written for
 * this project from its callers: copies every byte and closes neither stream.
 */
package com.macfaq.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopier {
  public static void copy(InputStream in, OutputStream out) throws IOException {
    in.transferTo(out);
  }
}
