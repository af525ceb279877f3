/*
 * Holds the result of a clipboard read: a success flag, the text, and a separate flag for null
 * text, each set only by the constructor.
 */
package com.qualara.uitools.winutils;

public class ClipboardResponse
{
	private boolean isSuccess;
	private String content;
	private boolean isContentNull;

	public ClipboardResponse(boolean isSuccess,String content,boolean isContentNull)
	{
		this.isSuccess = isSuccess;
		this.content = content;
		this.isContentNull = isContentNull;
	}

	public boolean isSuccess()
	{
		return isSuccess;
	}

	public String getContent()
	{
		return content;
	}

	public boolean isContentNull()
	{
		return isContentNull;
	}
}
