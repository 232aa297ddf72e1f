package com.zaltatia.merge.nautches.shent.females;

import android.text.TextUtils;
import android.util.Log;

import decoder.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public class ConsolePrinter implements LogPrinter {
    public static final String PRINTER_NAME;
    static {
        PRINTER_NAME = StringDecoder.decode("","");
    }

    private static final String middleBorder;
    private static final char middleLeftCorner = '\u255f';
    static {
        middleBorder = StringDecoder.decode("","");
    }

    private static final char verticalLine = '\u2551';
    private static final String bodyLine;
    private static final char topLeftCorner = '\u2554';
    private static final String topBorder;
    static {
        bodyLine = StringDecoder.decode("","");
        topBorder = StringDecoder.decode("","");
    }

    private static final char bottomLeftCorner = '\u255a';
    private static final String bottomBorder;
    private static final String divider;
    static {
        bottomBorder = StringDecoder.decode("","");
        divider = StringDecoder.decode("","");
    }

    private static final int maxChunkLength = 2000;
    private static final int stackStartIndex = 3;
    private int stackDepth = 1;
    private static final boolean showBorder = true;

    // 获取栈顶方法的下标
    private int getStackOffset(StackTraceElement[] paramArrayOfStackTraceElement) {
        for (int i = stackStartIndex; i < paramArrayOfStackTraceElement.length; i++) {
            String str = paramArrayOfStackTraceElement[i].getClassName();
            if (!str.equals(ConsolePrinter.class.getName()) && !str.equals(LogDispatcher.class.getName())
                    && !str.equals(Logger.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    public static String getStackTraceString(Throwable paramThrowable) {
        if (paramThrowable == null) {
            return "";
        }
        for (Throwable localThrowable = paramThrowable; localThrowable != null; localThrowable = localThrowable
                .getCause()) {
            if ((localThrowable instanceof UnknownHostException)) {
                return "";
            }
        }
        StringWriter localStringWriter = new StringWriter();
        PrintWriter localPrintWriter = new PrintWriter(localStringWriter);
        paramThrowable.printStackTrace(localPrintWriter);
        localPrintWriter.flush();
        return localStringWriter.toString();
    }

    private void logBottomBorder(int paramInt, String paramString) {
        logChunk(paramInt, paramString, bottomBorder);
    }

    private void logChunk(int paramInt, String paramString1, String paramString2) {
        switch (paramInt) {
            case Log.VERBOSE:
                Logger.v(paramString1, paramString2);
                break;
            case Log.INFO:
                Logger.i(paramString1, paramString2);
                break;
            case Log.WARN:
                Logger.w(paramString1, paramString2);
                break;
            case Log.ERROR:
                Logger.e(paramString1, paramString2);
                break;
            case 7:
                // assert-level messages are not printed
                break;
            default:
                Logger.d(paramString1, paramString2);
        }
    }

    private void logContent(int paramInt, String paramString1, String paramString2) {
        logChunk(paramInt, paramString1, StringDecoder.decode("","") + paramString2);
    }

    private void logDivider(int paramInt, String paramString) {
        logChunk(paramInt, paramString, divider);
    }

    private void logHeaderContent(int paramInt1, String paramString, int paramInt2) {
        StackTraceElement[] arrayOfStackTraceElement = Thread.currentThread().getStackTrace();
        String str = Thread.currentThread().getName();
        if (!StringDecoder.decode("","").equals(str)) {
            logChunk(paramInt1, paramString, StringDecoder.decode("","") + Thread.currentThread().getName());
            logDivider(paramInt1, paramString);
        }
        int i = getStackOffset(arrayOfStackTraceElement);
        if (i + paramInt2 > arrayOfStackTraceElement.length) {
            paramInt2 = -1 + arrayOfStackTraceElement.length - i;
        }
        str = "";
        for (int j = paramInt2;; j--) {
            if (j <= 0) {
                return;
            }
            paramInt2 = i + j;
            if (paramInt2 < arrayOfStackTraceElement.length) {
                logChunk(paramInt1, paramString, StringDecoder.decode("","") + str
                        + getSimpleClassName(arrayOfStackTraceElement[paramInt2].getClassName())
                        + StringDecoder.decode("","") + arrayOfStackTraceElement[paramInt2].getMethodName()
                        + " " + StringDecoder.decode("","") + arrayOfStackTraceElement[paramInt2].getFileName()
                        + StringDecoder.decode("","") + arrayOfStackTraceElement[paramInt2].getLineNumber()
                        + StringDecoder.decode("",""));
                str = str + "   ";
            }
        }
    }

    private String getSimpleClassName(String paramString) {
        return paramString;
    }

    private void logTopBorder(int paramInt, String paramString) {
        logChunk(paramInt, paramString, topBorder);
    }

    @Override
    public void println(int paramInt, String paramString, String txt,
                        Throwable throwable) {

        if ((null != throwable) && (txt != null)) {
            txt = txt + StringDecoder.decode("","") + getStackTraceString(throwable);
        }
        if ((null != throwable) && (txt == null)) {
            txt = getStackTraceString(throwable);
        }
        if (txt == null) {
            txt = StringDecoder.decode("","");
        }
        if (TextUtils.isEmpty(txt)) {
            txt = StringDecoder.decode("","");
        }
        int j;
        if (showBorder) {
            j = stackDepth;
        } else {
            j = 0;
        }
        logTopBorder(paramInt, paramString);
        logHeaderContent(paramInt, paramString, j);
        String j1 = null;
        try {
            j1 = System.getProperty(StringDecoder.decode("",""));
        } catch (Throwable ignored) {

        }

        if (j > 0) {
            logDivider(paramInt, paramString);
        }
        String[] arrayOfString = txt.split(TextUtils.isEmpty(j1) ? "\n" : j1);
        int length = arrayOfString.length;
        for (j = 0; j < length; j++) {
            txt = arrayOfString[j];
            int i2 = txt.length();
            if (i2 <= maxChunkLength) {
                logContent(paramInt, paramString, txt);
            } else {
                for (int i3 = 0; i3 < i2; i3 += maxChunkLength) {
                    int i4 = Math.min(i2 - i3, maxChunkLength);
                    logContent(paramInt, paramString,
                            txt.substring(i3, i4 + i3));
                }
            }
        }
        logBottomBorder(paramInt, paramString);
    }

    @Override
    public String name() {
        return PRINTER_NAME;
    }

    public ConsolePrinter() {
    }

    public ConsolePrinter(int paramInt) {
        stackDepth = paramInt;
    }
}
