/*
 * Cuts named fields out of a free-text description written as segments such as "**Name: My Tool;".
 * Each getter runs its own regular expression and takes the first match. It then keeps the text
 * between the first colon and the closing semicolon.
 */
package com.qualara.uitools.developerworks.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExtensionDescription
{
    private String mDescription;
    /**
     * The key is only a prefix, so "**RequiredPlug" also matches "**RequiredPlugins". The lazy
     * "[^']*?" stops at the first ";". A value therefore cannot hold ";" or an apostrophe, or the
     * match fails or is cut short.
     */
    private final String mExpressionName = "\\*\\*Name([^']*?);";
    private final String mExpressionSummary = "\\*\\*Summary([^']*?);";
    private final String mExpressionAuthor = "\\*\\*Author([^']*?);";
    private final String mExpressionVersion = "\\*\\*Version([^']*?);";
    private final String mExpressionRequiredPlugins = "\\*\\*RequiredPlug([^']*?);";
    private final String mExpressionMinimumStatisticsVersion = "\\*\\*MinimumStat([^']*?);";
    private final String mExpressionKeywords = "\\*\\*Keywords([^']*?);";
    private final String mKeyValueSeparator = ":";

    public ExtensionDescription(String description)
    {
        mDescription = description;
    }
    
    /**
     * Compiles the pattern on every call and returns the whole match, including the key and the
     * semicolon, or null when there is none.
     */
    private String findFirstMatch(String regEx)
    {
        Pattern ePattern = Pattern.compile(regEx);
        Matcher eMatcher = ePattern.matcher(mDescription);
        if(eMatcher.find())
            return eMatcher.group(0);
        else
            return null;
    }
    
    /**
     * Takes the text after the first ":" and drops the trailing ";". For example, "**Name: My
     * Tool;" gives " My Tool", which trim turns into "My Tool". Line breaks are removed after
     * trimming. Null passes through as null.
     */
    private String getContent(String source)
    {
        if(source == null)
            return null;
        int iStart = source.indexOf(mKeyValueSeparator);
        return source.substring(iStart+1, source.length() - 1).trim().replace("\r", "").replace("\n", "");
    }

    public String getName()
    {
        return getContent(findFirstMatch(mExpressionName));
    }

    public String getSummary()
    {
        return getContent(findFirstMatch(mExpressionSummary));
    }

    public String getAuthor()
    {
        return getContent(findFirstMatch(mExpressionAuthor));
    }

    public String getVersion()
    {
        return getContent(findFirstMatch(mExpressionVersion));
    }

    public String getRequiredPlugins()
    {
        return getContent(findFirstMatch(mExpressionRequiredPlugins));
    }

    public String getMinStatsVersion()
    {
        return getContent(findFirstMatch(mExpressionMinimumStatisticsVersion));
    }
    
    public String getKeyWords()
    {
        return getContent(findFirstMatch(mExpressionKeywords));
    }

    
}
