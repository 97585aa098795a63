// Stand-in for the aggregation framework's growing byte buffer.
package com.belsanex.cn.ganga.base;

import java.io.ByteArrayOutputStream;

public final class IPW extends ByteArrayOutputStream {
}
