/*
 * Downloads a paged Atom collection feed into temporary XML files over HttpURLConnection. The
 * query link is the base URL plus parameters taken from setter-controlled fields, so each download
 * depends on the setters called before it. getExtensionFeedsFile first fetches a one-item page to
 * learn the total count. It then resizes pages and moves the start index until every item is
 * covered.
 */
package com.qualara.uitools.developerworks.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;

public class LotusConnectionConnector
{
    private final String mResourceUrl;
    //request parameters.
    private boolean mIsPermisionInfoRequired = false;// boolean. Default is false,returns ACL information for the file
    private boolean mIsPathInclude = false;// boolean, default is false. Includes the path of the file
    private boolean mIsTagsInclude = false;// boolean. Default is false,includes tags and frequency in feed
    private int mPage = 1;// integer. Integer which indicates the page index of a set of files.
    private int mPageSize = 10;// (Collection Feeds) between 1-500. The default is 10
    /**
     * One-based index of the first item requested; 1 is the default and is left out of the link.
     */
    private int mStartIndex = 1;
    private int mSince = 0;// int
    private String mTags = null;// String
    /**
     * Upper bound enforced by setPageSize and used by getExtensionFeedsFile to size pages.
     */
    private final int MAX_PAGESIZE = 500;

    /**
     * Returns true when the connection opens and getContent completes. A malformed URL, or any
     * IOException, such as one raised for a failing response, gives false.
     */
    public static boolean isConnectable(String sourceUrl)
    {
        try
        {
            URL url = new URL(sourceUrl);
            HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
            urlc.getContent();
            return true;
            // connect failed will exception
        }
        catch (MalformedURLException e1)
        {
            return false;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public LotusConnectionConnector(String resourceUrl)
    {
        mResourceUrl = resourceUrl;
    }

    /**
     * Downloads the page described by the current fields to a new temporary file and returns its
     * path. It returns null when the download fails, removing that file first, and also returns
     * null if the file cannot be created.
     */
    public String getSingleDWFeedFile()
    {
        File file = null;
        String searchLink = constructSearchLink();
        try
        {
            file = File.createTempFile("developerWorksFeed", ".xml");
            if (!downloadFile(searchLink, file.getAbsolutePath()))
            {
                file.delete();
                return null;
            }
        }
        catch (Exception e)
        {
            return null;
        }
        return file.getPath();
    }

    public ArrayList<String> getExtensionFeedsFile()
    {
        ArrayList<String> feedsFileList = new ArrayList<String>();
        // For example, with 1200 items the page size becomes 500. Pages are fetched at sI 1, 501
        // and 1001, and current reaches 1500, which ends the loop with three files.
        int current = 0, startIndex = 1;
        setStartIndex(startIndex);
        // A one-item probe page is enough to read totalResults without fetching the whole feed.
        setPageSize(1);
        String onlyOneFileAddress = getSingleDWFeedFile();
        int totalItemCount = AtomFeedParser.getTotalItemCount(onlyOneFileAddress);
        // A total of 0 is rejected by setPageSize, which leaves the size at 1, but the loop below
        // is then skipped.
        if (totalItemCount < MAX_PAGESIZE)
            setPageSize(totalItemCount);
        else
            setPageSize(MAX_PAGESIZE);
        deleteFile(onlyOneFileAddress);

        while (current < totalItemCount)
        {
            String feedFile = getSingleDWFeedFile();
            // current advances even when the fetch failed, so a failed page is skipped rather than
            // retried.
            current = current + getPageSize();
            startIndex = current + 1;
            this.setStartIndex(startIndex);
            if (feedFile != null)
                feedsFileList.add(feedFile);
        }

        return feedsFileList;
    }

    /**
     * Returns true only for an HTTP 200 response whose body was copied to savePath in 1024-byte
     * chunks. Any exception also gives false. The connection is disconnected in every case. On a
     * non-200 response nothing is written, and any existing file at savePath is left for the
     * caller.
     */
    public static boolean downloadFile(String urlString, String savePath, Proxy proxy)
    {
        boolean flag = false;
        URL url;
        HttpURLConnection urlC = null;
        // download file
        InputStream bis;
        FileOutputStream fs;
        int length;
        byte[] buffer;
        try
        {
            url = new URL(urlString);
            if (proxy != null)
            {
                urlC = (HttpURLConnection) url.openConnection(proxy);
            }
            else
            {
                urlC = (HttpURLConnection) url.openConnection();
            }
            urlC.connect();
            int responseCode = urlC.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK)
            {
                return flag;
            }
            File file = new File(savePath);
            bis = urlC.getInputStream();
            fs = new FileOutputStream(file);
            buffer = new byte[1024];
            while (((length = (bis.read(buffer))) > 0))
            {
                fs.write(buffer, 0, length);
            }
            bis.close();
            fs.close();
            flag = true;
        }
        catch (Exception e)
        {
        }
        finally
        {
            if (urlC != null)
                urlC.disconnect();
        }
        return flag;
    }

    public static boolean downloadFile(String urlString, String savePath)
    {
        return downloadFile(urlString,savePath,null);
    }
    
    /**
     * Appends each parameter only when it differs from its default, each prefixed with "&". The
     * base URL must therefore already allow more query parameters, for example by ending in "?".
     * For instance, "...feed?" with page size 500 and start index 501 becomes
     * "...feed?&ps=500&sI=501".
     */
    private String constructSearchLink()
    {
        String searchLink = getResourceUrl();
        if (isPermisionInfoRequired())
        {
            searchLink += "&acls=true";
        }
        if (isPathInclude())
        {
            searchLink += "&includePath=true";
        }
        if (isTagsInclude())
        {
            searchLink += "&includeTags=true";
        }
        if (getPage() != 1)
        {
            searchLink += "&page=" + getPage();
        }
        if (getPageSize() != 10)
        {
            searchLink += "&ps=" + getPageSize();
        }
        if (getStartIndex() != 1)
        {
            searchLink += "&sI=" + getStartIndex();
        }
        if (getSince() != 0)
        {
            searchLink += "&since=" + getSince();
        }
        if (getTags() != null)
        {
            searchLink += "&tags=" + getTags();
        }

        return searchLink;
    }

    public boolean isPermisionInfoRequired()
    {
        return mIsPermisionInfoRequired;
    }

    public void setIsPermisionInfoRequired(boolean isPermisionInfoRequired)
    {
        this.mIsPermisionInfoRequired = isPermisionInfoRequired;
    }

    public boolean isPathInclude()
    {
        return mIsPathInclude;
    }

    public void setIsPathInclude(boolean isPathInclude)
    {
        this.mIsPathInclude = isPathInclude;
    }

    public boolean isTagsInclude()
    {
        return mIsTagsInclude;
    }

    public void setIsTagsInclude(boolean isTagsInclude)
    {
        this.mIsTagsInclude = isTagsInclude;
    }

    public int getPage()
    {
        return mPage;
    }

    /**
     * Values of 1 or less are ignored, so this setter cannot bring the page back to 1.
     */
    public void setPage(int page)
    {
        if (page > 1)
            this.mPage = page;
    }

    public int getPageSize()
    {
        return mPageSize;
    }

    /**
     * Sizes outside 1 to 500 are ignored and the previous size is kept.
     */
    public void setPageSize(int pageSize)
    {
        if (pageSize > 0 && pageSize <= MAX_PAGESIZE)
            this.mPageSize = pageSize;
    }

    public int getStartIndex()
    {
        return mStartIndex;
    }

    /**
     * Values of 1 or less are ignored, so this setter cannot bring the index back to 1.
     */
    public void setStartIndex(int startIndex)
    {
        if (startIndex > 1)
            this.mStartIndex = startIndex;
    }

    public int getSince()
    {
        return mSince;
    }

    public void setSince(int since)
    {
        if (since > 0)
            this.mSince = since;
    }

    public String getTags()
    {
        return mTags;
    }

    /**
     * Keeps at most the first three non-blank tags, trimmed and joined by commas. For example, {"
     * a ", "", "b", "c", "d"} gives "a,b,c". Null input leaves the tags unchanged, while an array
     * of only blank tags resets them to null.
     */
    public void setTags(String[] tags)
    {
        if (tags == null)
            return;
        int count = 0;
        mTags = ""; //$NON-NLS-1$
        for (String tag : tags){
            if(!tag.trim().isEmpty())
            {
                mTags = mTags+tag.trim()+",";//$NON-NLS-1$
                count++;
                if(count > 2)
                    break;
            }
        }
        
        if(mTags.isEmpty())
            mTags = null;
        else{
            //remove last ","
            mTags = mTags.substring(0, mTags.length() - 1);
        }
    }

    public String getResourceUrl()
    {
        return mResourceUrl;
    }
    
    
    /**
     * Accepts null and deletes the path only when it names an existing regular file.
     */
    private void deleteFile(String file){
        if (file == null)
            return;
        File f = new File(file);
        if(f.isFile())
            f.delete();
    }
}
