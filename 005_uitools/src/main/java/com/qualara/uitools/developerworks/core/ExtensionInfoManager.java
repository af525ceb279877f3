/*
 * Collects extension descriptions from one or more paged Atom feeds and caches them in a list
 * shared by every manager. Each configured URL is paged into temporary feed files by
 * LotusConnectionConnector. The first feed with an entry titled with the resource zip name
 * supplies a zip of per-locale properties. Every feed is then parsed for ".spe" entries, each
 * localized with that zip's summaries. All temporary files are deleted once both passes are done.
 * Callers get the list from getAllExtensionInfo, which reuses the cache, or from
 * getAllExtensionInfoFromInternet, which rebuilds it.
 */
package com.qualara.uitools.developerworks.core;

import com.qualara.uitools.developerworks.util.AtomFeedParser;
import com.qualara.uitools.developerworks.util.ExtensionDescription;
import com.qualara.uitools.developerworks.util.IAtomItemFilter;
import com.qualara.uitools.developerworks.util.LotusConnectionConnector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Instances come only from getExtensionInfoManager because both constructors are private.
 */
public class ExtensionInfoManager
{
    /**
     * Feed URLs in first-seen order with duplicates removed by the constructor; getAtomFeedsFile
     * fetches them in this order.
     */
    private ArrayList<String> mExtensionDownlowdUrls = new ArrayList<String>();
    /**
     * Static, so the loaded list is shared by all managers whatever URLs each was given; null
     * means nothing has been loaded yet.
     */
    private static ArrayList<ExtensionInfo> mExtensionInfos = null;
    /**
     * Exact title a feed entry must have for getExtensionResoucePackage to download it as the
     * localized summary archive.
     */
    private final String NLV_RESOUCE_ZIP_FILE_NAME = "ExtensionLangResouce.zip";
    private static final String KEY_SUMMARY = "Summary"; //$NON-NLS-1$

    /**
     * Each call builds a new manager, but because the cache is static, a second manager with other
     * URLs still gets the first list from getAllExtensionInfo.
     */
    public static ExtensionInfoManager getExtensionInfoManager(ArrayList<String> extensionDownlowdUrls)
    {
        return new ExtensionInfoManager(extensionDownlowdUrls);
    }
    
    /**
     * Returns the cached extension informations, or connects to internet to get them
     * if there are none yet.<br>
     * Note: every time this method called will return the same result.<br>
     * 
     * If you want to get extension information from internet,please call {@link #getAllExtensionInfoFromInternet()}
     * 
     * @return extension informations
     */
    public ArrayList<ExtensionInfo> getAllExtensionInfo()
    {
        // A list that came out empty is still non-null, so a run that found no extensions is not
        // retried here.
        if (mExtensionInfos != null)
            return mExtensionInfos;
        mExtensionInfos = new ArrayList<ExtensionInfo>();
        ArrayList<String> feedsFiles = getAtomFeedsFile();
        File nlvResouceZipFile = null;
        // First pass: only the first feed file that yields a resource zip is used, and the rest
        // are not searched.
        for(String feedsFile:feedsFiles){
            nlvResouceZipFile = getExtensionResoucePackage(feedsFile);
            if(nlvResouceZipFile != null)
                break;
        }
        
        // Second pass parses every feed again for extensions, so feed files can only be deleted
        // here, after the first pass has finished reading them.
        for (String feedsFile : feedsFiles)
        {
            ArrayList<ExtensionInfo> decode = getExtensions(feedsFile);
            for (ExtensionInfo info : decode){
                // A null zip is passed through and leaves the summary from the description
                // unchanged.
                setExtensionNLVSummary(nlvResouceZipFile,info);
                mExtensionInfos.add(info);
            }
            File feeds = new File(feedsFile);
            if(feeds.isFile())
                feeds.delete();
                
        }
        // The zip is removed only after every extension from every feed has been localized from
        // it.
        if(nlvResouceZipFile != null)
            nlvResouceZipFile.delete();
        
        return mExtensionInfos;
    }

    /**
     * Always connect to internet to get extension informations
     * 
     * @return extension informations
     */
    public ArrayList<ExtensionInfo> getAllExtensionInfoFromInternet()
    {
        // Drops the cached list so the steps below fetch and parse every feed again.
        if (mExtensionInfos != null)
        {
            for (ExtensionInfo info : mExtensionInfos)
            {
                info = null;
            }
        }
        mExtensionInfos = null;
        mExtensionInfos = new ArrayList<ExtensionInfo>();
        // From here the steps match getAllExtensionInfo, and the rebuilt list becomes the shared
        // cache returned by later getAllExtensionInfo calls.
        ArrayList<String> feedsFiles = getAtomFeedsFile();
        File nlvResouceZipFile = null;
        for(String feedsFile:feedsFiles){
            nlvResouceZipFile = getExtensionResoucePackage(feedsFile);
            if(nlvResouceZipFile != null)
                break;
        }
        
        for (String feedsFile : feedsFiles)
        {
            ArrayList<ExtensionInfo> decode = getExtensions(feedsFile);
            for (ExtensionInfo info : decode){
                setExtensionNLVSummary(nlvResouceZipFile,info);
                mExtensionInfos.add(info);
            }
            File feeds = new File(feedsFile);
            if(feeds.isFile())
                feeds.delete();
                
        }
        if(nlvResouceZipFile != null)
            nlvResouceZipFile.delete();
        
        return mExtensionInfos;
    }
    
    /**
     * Adds locale-specific summaries to one extension from the resource zip. The zip folder part
     * is "/" plus the name with spaces turned into underscores. For example, name "Word Count"
     * with entry "fr/Word_Count_fr.properties" gives locale "fr" and matches
     * "/Word_Count_fr.properties". An "en/" entry also matches the suffix-less
     * "/Word_Count.properties".
     */
    private void setExtensionNLVSummary(File resouceZipFile, ExtensionInfo info){
        // no language resource package found, or extension without a name
        if(resouceZipFile == null || info.getName() == null)
            return;
        String extensionName = info.getName();
        String folderName = "/"+extensionName.replace(" ", "_"); //$NON-NLS-1$ //$NON-NLS-2$
        
        ZipInputStream zipIs = null;
        BufferedReader br = null;
        Properties properties = new Properties();
        ZipEntry entry;
        String zipEntryName,matchStr,defaultMatchStr;
        String locale;
        try
        {
            zipIs = new ZipInputStream(new FileInputStream(resouceZipFile));
            entry = zipIs.getNextEntry();
            while(entry != null){
                zipEntryName = entry.getName();
                // The locale is the part of the entry name before its first "/", so entry names
                // are expected to start with a locale folder.
                locale = zipEntryName.substring(0, zipEntryName.indexOf("/")); //$NON-NLS-1$
                matchStr = folderName+"_"+locale+".properties"; //$NON-NLS-1$ //$NON-NLS-2$
                defaultMatchStr = folderName+".properties"; //$NON-NLS-1$
                boolean isTargetNLVFile = zipEntryName.contains(matchStr) || ((locale.equalsIgnoreCase("en"))&&zipEntryName.contains(defaultMatchStr)); //$NON-NLS-1$
                if(isTargetNLVFile){
                    // Clearing first keeps a Summary read from an earlier matching file from being
                    // applied again under this locale.
                    properties.clear();
                    // ZipInputStream reports end of data at the end of the current entry, so only
                    // this entry's properties are read.
                    properties.load(zipIs);
                    String value = properties.getProperty(KEY_SUMMARY);
                    // Missing or empty values are skipped, so that locale gets no summary from the
                    // zip.
                    if(value != null && !value.isEmpty())
                        info.setSummary(value , locale);
                }
                entry = zipIs.getNextEntry();
            }
        }
        catch (FileNotFoundException e)
        {
            // Failures are only printed, and the extension keeps whatever summaries it had before
            // this call.
            System.out.println("Can not found Extension Resouce file "+resouceZipFile.getAbsolutePath()); //$NON-NLS-1$
        }
        catch (IOException e)
        {
            // An IOException ends the scan, so entries after the failing one are not applied.
            System.out.println("Can not get next entry"); //$NON-NLS-1$
        }
        finally{
            if(zipIs != null)
                try
                {
                    zipIs.close();
                }
                catch (IOException e)
                {
                }
            if(br != null)
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                }
        }
    }
    
    /**
     * Builds one ExtensionInfo per feed entry whose title ends in ".spe". The entry's download URL
     * comes from its content element. Every other field is cut out of the entry's summary text by
     * ExtensionDescription, and a field missing there stays null.
     */
    public ArrayList<ExtensionInfo> getExtensions(String feedFilePath)
    {
        ArrayList<ExtensionInfo> infos = new ArrayList<ExtensionInfo>();
        AtomFeedParser parser;
        parser = new AtomFeedParser(feedFilePath);
        IAtomItemFilter filter = new IAtomItemFilter()
        {
            @Override
            public boolean accept(String fileName)
            {
                //Check if is a spe file
                return fileName.endsWith(".spe"); //$NON-NLS-1$
            }
        };
        ArrayList<String> uuids = parser.getFilteredUUIDs(filter);
        for (String uuid : uuids)
        {
            ExtensionInfo info = new ExtensionInfo();
            String description = parser.getDescription(uuid);
            ExtensionDescription des = new ExtensionDescription(description);
            // getFileSource gives an empty string rather than null when the entry has no content
            // source.
            info.setFileUrl(parser.getFileSource(uuid));
            info.setName(des.getName());
            // This is the summary from the description text; setExtensionNLVSummary later adds
            // per-locale summaries from the resource zip.
            info.setSummary(des.getSummary());
            info.setAuthor(des.getAuthor());
            info.setVersion(des.getVersion());
            info.setRequiredPlugins(des.getRequiredPlugins());
            info.setMinStatsVersion(des.getMinStatsVersion());
            info.setKeywords(des.getKeyWords());
            infos.add(info); 
        }

        return infos;
    }
    
    /**
     * Returns a temporary file holding the first entry titled with the resource zip name, or null
     * when no entry has that title. An IOException while creating the temporary file moves on to
     * the next entry with that title. The boolean result of downloadFile is not checked here.
     */
    private File getExtensionResoucePackage(String feedFilePath)
    {
        AtomFeedParser parser;
        parser = new AtomFeedParser(feedFilePath);
        ArrayList<String> uuids = parser.getAllUUIDs();
        String name;
        String url;
        File resouceFile = null;
        for (String uuid: uuids)
        {
            name = parser.getFileName(uuid);
            if(!name.equals(NLV_RESOUCE_ZIP_FILE_NAME))
                continue;
            url = parser.getFileSource(uuid);
            try
            {
                resouceFile = File.createTempFile("StatisticsExtension", ".zip"); //$NON-NLS-1$ //$NON-NLS-2$
                LotusConnectionConnector.downloadFile(url,resouceFile.getAbsolutePath());
            }
            catch (IOException e)
            {
                continue;
            }
            break;
        }
        return resouceFile;
    }

    private ExtensionInfoManager()
    {
    }
    
    /**
     * contains keeps only the first occurrence of each URL, so the order in which feeds are
     * fetched follows the caller's list.
     */
    private ExtensionInfoManager(ArrayList<String> extensionDownlowdUrls)
    {
        for (String url : extensionDownlowdUrls)
        {
            if (!mExtensionDownlowdUrls.contains(url))
                mExtensionDownlowdUrls.add(url);
        }       
    }

    /**
     * Each URL may produce several temporary feed files, one per page, collected in URL order. The
     * caller owns the files and deletes them once parsing is done.
     */
    private ArrayList<String> getAtomFeedsFile()
    {
        LotusConnectionConnector connector;
        ArrayList<String> feedFiles = new ArrayList<String>();
        for (String url : mExtensionDownlowdUrls)
        {
            connector = new LotusConnectionConnector(url);
            for (String file : connector.getExtensionFeedsFile())
            {
                feedFiles.add(file);
            }
        }
        return feedFiles;
    }

    /**
     * Diagnostic listing: loads extensions from one feed and prints the total. For each named
     * extension it prints the name once, then one line per field that came back null. Unnamed
     * extensions are skipped. The summary is checked for the "en" locale.
     */
    @SuppressWarnings("unused")
    private static void checkExtension()
    {
        String url = "https://www.ibm.com/developerworks/community/files/basic/anonymous/api/collection/23c2eac7-e524-4393-a4b9-0d224a2a0eda/feed?";
        ArrayList<String> urls = new ArrayList<String>();
        urls.add(url);
        ArrayList<ExtensionInfo> infos = ExtensionInfoManager.getExtensionInfoManager(urls).getAllExtensionInfo();
        System.out.println("Total extension number is " + infos.size()); //$NON-NLS-1$

        for (ExtensionInfo info : infos)
        {
            // Reset per extension so the name is printed before the first missing field only.
            boolean flag = false;
            String name = info.getName();
            if(name == null)
                continue;
            if (info.getAuthor() == null)
            {
                if (!flag)
                {
                    flag = true;
                    System.out.println("Name is " + name); //$NON-NLS-1$
                }
                System.out.println("Author is null"); //$NON-NLS-1$
            }
            if (info.getFileUrl() == null)
            {
                if (!flag)
                {
                    flag = true;
                    System.out.println("Name is " + name); //$NON-NLS-1$
                }
                System.out.println("File url is null"); //$NON-NLS-1$
            }
            if (info.getKeywords() == null)
            {
                if (!flag)
                {
                    flag = true;
                    System.out.println("Name is " + name); //$NON-NLS-1$
                }
                System.out.println("keyword is null"); //$NON-NLS-1$
            }
            if (info.getMinStatsVersion() == null)
            {
                if (!flag)
                {
                    flag = true;
                    System.out.println("Name is " + name); //$NON-NLS-1$
                }
                System.out.println("Min Statistics Version is null"); //$NON-NLS-1$
            }
            if (info.getRequiredPlugins() == null)
            {
                if (!flag)
                {
                    flag = true;
                    System.out.println("Name is " + name); //$NON-NLS-1$
                }
                System.out.println("Requried plugins is null"); //$NON-NLS-1$
            }
            if (info.getSummary("en") == null) //$NON-NLS-1$
            {
                if (!flag)
                {
                    flag = true;
                    System.out.println("Name is " + name); //$NON-NLS-1$
                }
                System.out.println("Summary is null"); //$NON-NLS-1$
            }
            if (info.getVersion() == null)
            {
                if (!flag)
                {
                    flag = true;
                    System.out.println("Name is " + name); //$NON-NLS-1$
                }
                System.out.println("Version is null"); //$NON-NLS-1$
            }
            System.out.println(""); //$NON-NLS-1$
            System.out.println(""); //$NON-NLS-1$
        }
    }
}
