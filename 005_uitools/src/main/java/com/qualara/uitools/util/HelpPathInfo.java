package com.qualara.uitools.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * HelpPathInfo reads in topic ids and matches them with the appropriate paths
 */
public class HelpPathInfo 
{

	private HashMap<String, String> mHelpInfo = new HashMap<String, String>();
	private final String FIELD_DELIMITER		= ",";
	
	public HelpPathInfo()
	{
	}
	
	/** Read comma delimited file containing topicID and corresponding path information.  */
	public boolean readCSVHelpPathInfo(String filePath)
	{
		boolean success = true;
		// FileReader decodes with the platform default charset.
		try (BufferedReader br = new BufferedReader(new FileReader( filePath )))
		{
			String competency = "";
			String encodedValue = null;
			String strLine;
			while((strLine = br.readLine()) != null)
			{
				// process fields
				StringTokenizer tokenizer = new StringTokenizer( strLine, FIELD_DELIMITER);
				// Tokens are taken in pairs, so "a,b,c,d" gives two entries and an odd trailing
				// token is dropped. StringTokenizer skips empty fields, so "a,,b" maps a to b.
				while( tokenizer.hasMoreTokens() )
				{
					String topicId = tokenizer.nextToken();
					if( !tokenizer.hasMoreTokens() )
						break;
					// A repeated topic id overwrites the earlier path, and repeated reads add to
					// the same map.
					String helpPath = tokenizer.nextToken();
					// pair key-value
					mHelpInfo.put(topicId, helpPath);
				}
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// Any failure, including a missing file, returns false; entries read before the
			// failure stay in the map.
			success = false;
		}
		
		return success;		
	}
	
	/** Provide help path information corresponds to the given ID */
	public String getHelpPathForID( String id )
	{
		// Returns null for an unknown id.
		return mHelpInfo.get(id);
	}
	
	/** Return the size of the HashMap */
	public int getSize()
	{
		return mHelpInfo.size();
	}
	
}
