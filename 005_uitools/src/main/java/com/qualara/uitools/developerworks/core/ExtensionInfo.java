/*
 * Holds one extension's listing data, a summary per language and the locally installed version,
 * and compares versions to decide whether an update is available. getExtensionFile downloads the
 * extension archive to a temp file, adds the terms-of-use page to it as an extra zip entry, then
 * renames the result to the caller's file. The terms page is downloaded into a temp file kept in a
 * static field, with stylesheet links and images stripped. It is fetched again only when that file
 * is missing, from the address in the TERMS_OF_USE_ADDRESS_PROPERTY system property or else the
 * built-in default.
 */
package com.qualara.uitools.developerworks.core;

import com.qualara.uitools.developerworks.util.LotusConnectionConnector;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ExtensionInfo {

	private String mName = "";
	private String mAuthor = "";
	private String mFileUrl;
	private String mVersion = "";
	private String mRequiredPlugins = "";
	private String mMinStatsVersion = "";
	private String mKeywords = "";
	/**
	 * Summaries keyed by language; getSummary falls back to the English entry.
	 */
	private HashMap<LANGUAGE_TAG, String> mSummaryNLV;
	private boolean mIsInstalled;
	private String mInstalledVersion = "";

	private static final String mTermOfUseAddress = "https://docs.example/community/terms/";
	// system property that sets the terms-of-use address; mTermOfUseAddress is its default
	public static final String TERMS_OF_USE_ADDRESS_PROPERTY = "com.qualara.uitools.termsOfUseAddress";
	private static final String mAnchorForTitle = "<a name=\"#ibm-leadspace-head\"/>";
	private static File mTermOfUse = null;
	private static final String mTermOfUsePrifix = "dwTermsOfUse";
	private static final String mTermOfuseSuffix = ".html";
	/**
	 * Suffix for the downloaded archive's temp file.
	 */
	private static final String mExtensionExtend = ".spe";
	/**
	 * Entry path under which the terms page is added to the archive.
	 */
	private static final String mExtensionEntry = "dWTermsOfUse/dWTermsOfUse.html";

	public enum LANGUAGE_TAG {
		EN("en"), ES("es"), FR("fr"), IT("it"), JA("ja"), KO("ko"), PL("pl"), PT_BR(
				"pt_BR"), RU("ru"), ZH_CN("zh_CN"), ZH_TW("zh_TW"), DE("de");

		private final String mLanguageTag;

		private LANGUAGE_TAG(String languageTag) {
			mLanguageTag = languageTag;
		}

		public String getLanguageTag() {
			return mLanguageTag;
		}
	}

	public enum PLURIN_TYPE {
		R("r"), PYTHON("python"), JAVA("java");

		private final String mValue;

		private PLURIN_TYPE(String type) {
			mValue = type;
		}

		public String getValue() {
			return mValue;
		}
	}

	public ExtensionInfo() {
		mSummaryNLV = new HashMap<LANGUAGE_TAG, String>();
	}

	public String getExtensionFileName() {
		// Spaces become underscores; the result is also the temp file prefix in getExtensionFile.
		return getName().replace(" ", "_");
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getSummary(String languageTag) {
		String summary = "";
		LANGUAGE_TAG lang = null;
		try {
			// Tags are upper-cased to match the constant names, so "pt_BR" finds PT_BR; an unknown
			// tag leaves lang null.
			lang = LANGUAGE_TAG.valueOf(languageTag.toUpperCase());
		} catch (IllegalArgumentException e) {
			// unknown language, fall back to English below
		}
		if (lang == null)
			lang = LANGUAGE_TAG.EN;

		Set<LANGUAGE_TAG> langSet = mSummaryNLV.keySet();
		// Requested language first, then English, else the empty string.
		if (langSet.contains(lang))
			summary = mSummaryNLV.get(lang);
		else if (langSet.contains(LANGUAGE_TAG.EN)) {
			summary = mSummaryNLV.get(LANGUAGE_TAG.EN);
		}

		return summary;
	}

	public void setSummary(String summary) {
		mSummaryNLV.put(LANGUAGE_TAG.EN, summary);
	}

	public void setSummary(String summary, LANGUAGE_TAG languageTag) {
		mSummaryNLV.put(languageTag, summary);
	}

	public void setSummary(String summary, String languageTag) {
		for (LANGUAGE_TAG lang : LANGUAGE_TAG.values()) {
			// Each constant's tag is compared ignoring case; a tag with no matching constant
			// stores nothing.
			if (lang.getLanguageTag().toLowerCase()
					.equals(languageTag.toLowerCase())) {
				setSummary(summary, lang);
				break;
			}
		}
	}

	public String getAuthor() {
		return mAuthor;
	}

	public void setAuthor(String author) {
		mAuthor = author;
	}

	public String getVersion() {
		return mVersion;
	}

	public void setVersion(String version) {
		mVersion = version;
	}

	public String getRequiredPlugins() {
		return mRequiredPlugins;
	}

	public void setRequiredPlugins(String requiredPlugins) {
		mRequiredPlugins = requiredPlugins;
	}

	public String getMinStatsVersion() {
		return mMinStatsVersion;
	}

	public void setMinStatsVersion(String minStatsVersion) {
		mMinStatsVersion = minStatsVersion;
	}

	public String getKeywords() {
		return mKeywords;
	}

	public void setKeywords(String keywords) {
		mKeywords = keywords;
	}

	public String getFileUrl() {
		return mFileUrl;
	}

	public void setFileUrl(String fileUrl) {
		mFileUrl = fileUrl;
	}

	public boolean isInstalled() {
		return mIsInstalled;
	}

	public void setIsInstalled(boolean isInstalled) {
		mIsInstalled = isInstalled;
	}

	public String getInstalledVersion() {
		return mInstalledVersion;
	}

	public void setInstalledVersion(String version) {
		mInstalledVersion = version;
	}

	public int getStatisticsMajorVersion() {
		int result = -1;

		List<String> version = Arrays.asList(getMinStatsVersion().split(
				 "\\."));

		if (version.size() > 0) {
			try {
				// Only the first dot-separated part is read: "25.0.1" gives 25, and a non-numeric
				// first part leaves -1.
				result = Integer.parseInt(version.get(0));
			} catch (Exception e) {
				// will return -1
			}
		}

		return result;
	}

	public boolean isPlugInRequired(PLURIN_TYPE type) {
		boolean contain = false;
		// The list is split on commas without trimming, so in "r, java" the second token is "
		// java" and does not match JAVA.
		List<String> plugIn = Arrays.asList(getRequiredPlugins().split(","));
		for (String str : plugIn) {
			if (str.equalsIgnoreCase(type.getValue())) {
				contain = true;
				break;
			}
		}
		return contain;
	}

	public boolean canUpdate() {
		boolean canUpdate = false;
		boolean endVersionCompare = false;
		String installedVersion = getInstalledVersion();
		if (installedVersion.isEmpty())
			return canUpdate;
		String fileVersion = getVersion();
		if (fileVersion.isEmpty())
			return canUpdate;
		List<String> installedVersionTokens = Arrays.asList(installedVersion
				.split("\\."));
		List<String> fileVersionTokens = Arrays.asList(fileVersion.split("\\."));
		// Parts are compared left to right as integers, and the first differing part decides.
		// Installed 1.2 against file 1.2.1 runs out of installed parts and gives true. Installed
		// 1.3 against 1.2.5 stops with false at the second part. Equal versions, or an installed
		// version with extra parts, give false.
		for (int i = 0; i < fileVersionTokens.size() && !endVersionCompare; ++i) {
			if (installedVersionTokens.size() <= i) {
				// installed version uses same previous level and less length
				// then file version, then it needs to update
				// eg. installed version: 1.2 vs 1.2.1
				canUpdate = true;
				endVersionCompare = true;
				break;
			}
			// A non-numeric part makes Integer.parseInt throw NumberFormatException, which is not
			// caught here.
			int fileLabelVersion = Integer.parseInt(fileVersionTokens.get(i));
			int installedLabelVersion = Integer
					.parseInt(installedVersionTokens.get(i));
			if (installedLabelVersion < fileLabelVersion) {
				canUpdate = true;
				endVersionCompare = true;
				break;
			}
			// installed version is already newer at this level
			if (installedLabelVersion > fileLabelVersion) {
				break;
			}
		}
		return canUpdate;
	}

	public String getDescription(String languageTag) {
		// Both the requested-language summary and the English one are included, so for English or
		// a missing translation the English text appears twice.
		return getName() + " " + getSummary(languageTag)
				+ " " + getSummary(LANGUAGE_TAG.EN.getLanguageTag()) + " "
				+ getAuthor() + " " + getVersion() + " "
				+ getRequiredPlugins() + " " + getMinStatsVersion() + " "
				+ getKeywords();
	}

	public static File getTermOfUseFile() {
		// The cached file is shared across calls and instances; it is downloaded again only if it
		// was never fetched or has since been deleted.
		if (mTermOfUse == null || !mTermOfUse.exists()) {
			try {
				mTermOfUse = File.createTempFile(mTermOfUsePrifix,
						mTermOfuseSuffix);

				LotusConnectionConnector.downloadFile(System.getProperty(TERMS_OF_USE_ADDRESS_PROPERTY, mTermOfUseAddress),
						mTermOfUse.getAbsolutePath());
				removeCSSandImageFromHtml(mTermOfUse.getAbsolutePath());
			} catch (IOException e) {
				// On IOException the method returns null, which makes the insert step in
				// getExtensionFile fail.
				System.out.println("Can not create temp file for DW terms of use");
				return null;
			}
		}
		return mTermOfUse;
	}
	
	public boolean getExtensionFile(File file){
		String url = getFileUrl();
		String name = getExtensionFileName();
		File tmpFile = null;
		try {
			tmpFile = File.createTempFile(name, mExtensionExtend);
		} catch (IOException e1) {
			
			return false;
		}
		if (!LotusConnectionConnector.downloadFile(url, tmpFile.getAbsolutePath())) {
			return false;
		}
		// A null terms file makes the insert fail, so the method returns false.
		if (!insertFilesIntoZip(tmpFile, getTermOfUseFile(), mExtensionEntry)) {
			return false;
		}
		// Whether the finished temp archive could be renamed onto the target file is the method's
		// result.
		return tmpFile.renameTo(file);
	}

	private static void removeCSSandImageFromHtml(String file) {

		try {
			File htmlFile = new File(file);
			FileReader fileR = new FileReader(htmlFile);
			BufferedReader br = new BufferedReader(fileR);

			File tmpFile = File.createTempFile("termofUse", mTermOfuseSuffix);
			FileWriter fileW = new FileWriter(tmpFile);
			BufferedWriter bw = new BufferedWriter(fileW);
			String line = null;
			String tmp = null;
			while ((line = br.readLine()) != null) {
				// Remove CSS tag
				tmp = line.replaceAll("<link([^']*?)\\.css([^']*?)/>", "");
				// Remove image tags
				tmp = tmp.replaceAll("<img([^']*?)/>", "");
				line = tmp;
				// matches needs the whole line to be the heading and is case-sensitive; such a
				// line gets the anchor prepended.
				if (line.matches("<h([^']*?)terms of use([^']*?)>"))
					line = mAnchorForTitle + line;
				bw.write(line);
				bw.write("\r\n");
			}

			br.close();
			bw.close();
			// The original is deleted only after the whole stripped copy is written; an IO error
			// earlier returns and leaves the downloaded page as it was.
			htmlFile.delete();
			tmpFile.renameTo(htmlFile);
		} catch (FileNotFoundException e) {
			return;
		} catch (IOException e) {
			return;
		}
	}

	private static boolean insertFilesIntoZip(final File zipFile,
			final File insertFile, String insertFileEntryName) {

		// create a temp files
		File temp = null;
		try {
			// createTempFile reserves a unique name, and deleting the file frees that name so the
			// archive can be renamed there and read back as the source.
			temp = File.createTempFile(zipFile.getName(), null);
			// Delete temp file
			temp.delete();
			if (!zipFile.renameTo(temp))
				return false;
		} catch (IOException e1) {
			return false;
		}

		// new output file
		byte[] buf = new byte[1024];
		ZipInputStream zin = null;
		ZipOutputStream out = null;
		boolean written = false;

		try {
			zin = new ZipInputStream(new FileInputStream(temp));
			out = new ZipOutputStream(new FileOutputStream(zipFile));

			ZipEntry entry = zin.getNextEntry();
			while (entry != null) {
				String name = entry.getName();
				// Create a new entry
				out.putNextEntry(new ZipEntry(name));
				int len;
				while ((len = zin.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				entry = zin.getNextEntry();
			}

			// Compress the files
			InputStream in = new FileInputStream(insertFile);

			// Add ZIP entry to output stream.
			out.putNextEntry(new ZipEntry(insertFileEntryName));
			// Transfer bytes from the file to the ZIP file
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			// Complete the entry
			in.close();
			temp.delete();
			written = true;

		} catch (Exception e) {
			return false;
		} finally {
			if (zin != null) {
				try {
					zin.close();
				} catch (IOException e) {
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
			// Any failure after the rename deletes the partial output and moves the original
			// archive back under its own name; this runs before the catch block's return takes
			// effect.
			if (!written) {
				// restore the original archive
				zipFile.delete();
				temp.renameTo(zipFile);
			}
		}
		return true;
	}
}
