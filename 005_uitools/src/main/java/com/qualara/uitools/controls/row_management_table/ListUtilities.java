package com.qualara.uitools.controls.row_management_table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves entries of a List up, down, to the top and to the bottom, and tells
 * whether a move is possible. Several entries keep their relative order when
 * they are moved. The move methods return the new index(es) of the moved
 * entries, or -1 (null) when nothing moved.
 */
public final class ListUtilities
{
	private ListUtilities()
	{
	}

	/**
	 * @return true if the entry at index can move up without entering the rows above minRow
	 */
	public static boolean canMoveUp(int index, int size, int minRow)
	{
		return index > minRow && index > 0 && index < size;
	}

	/**
	 * @return true if all the entries can move up one row without entering the rows above minRow
	 */
	public static boolean canMoveUp(int[] indices, int size, int minRow)
	{
		int[] sorted = sortedValid(indices, size);
		return sorted != null && canMoveUp(sorted[0], size, minRow);
	}

	/**
	 * @return true if the entry at index can move down
	 */
	public static boolean canMoveDown(int index, int size)
	{
		return index >= 0 && index < size - 1;
	}

	/**
	 * @return true if all the entries can move down one row
	 */
	public static boolean canMoveDown(int[] indices, int size)
	{
		int[] sorted = sortedValid(indices, size);
		return sorted != null && canMoveDown(sorted[sorted.length - 1], size);
	}

	/**
	 * @return true if moving the entries to the top (the row minRow, since the
	 *         rows above it are locked) would change the order
	 */
	public static boolean canMoveToTop(int[] indices, int minRow)
	{
		int[] movable = movableRows(indices, minRow);
		if (movable.length == 0)
			return false;
		// nothing to do when they already are the block at the top
		return movable[movable.length - 1] != minRow + movable.length - 1;
	}

	/**
	 * @return true if moving the entries to the bottom would change the order
	 */
	public static boolean canMoveToBottom(int[] indices, int size)
	{
		int[] sorted = sortedValid(indices, size);
		return sorted != null && sorted[0] != size - sorted.length;
	}

	public static int moveUp(List list, int index)
	{
		if (!canMoveUp(index, list.size(), 0))
			return -1;
		list.add(index - 1, list.remove(index));
		return index - 1;
	}

	public static int[] moveUp(List list, int[] indices)
	{
		int[] sorted = sortedValid(indices, list.size());
		if (sorted == null || !canMoveUp(sorted[0], list.size(), 0))
			return null;
		for (int i = 0; i < sorted.length; i++)
		{
			list.add(sorted[i] - 1, list.remove(sorted[i]));
			sorted[i]--;
		}
		return sorted;
	}

	public static int moveDown(List list, int index)
	{
		if (!canMoveDown(index, list.size()))
			return -1;
		list.add(index + 1, list.remove(index));
		return index + 1;
	}

	public static int[] moveDown(List list, int[] indices)
	{
		int[] sorted = sortedValid(indices, list.size());
		if (sorted == null || !canMoveDown(sorted[sorted.length - 1], list.size()))
			return null;
		for (int i = sorted.length - 1; i >= 0; i--)
		{
			list.add(sorted[i] + 1, list.remove(sorted[i]));
			sorted[i]++;
		}
		return sorted;
	}

	/**
	 * Moves the entry to the row minRow; the rows above it stay locked.
	 */
	public static int moveToTop(List list, int index, int minRow)
	{
		if (index <= minRow || index >= list.size())
			return -1;
		list.add(minRow, list.remove(index));
		return minRow;
	}

	/**
	 * Moves the entries, in their order, to the rows from minRow on; selected
	 * rows above minRow stay where they are.
	 *
	 * @return the new indexes of all the given rows, locked ones included
	 */
	public static int[] moveToTop(List list, int[] indices, int minRow)
	{
		int[] sorted = sortedValid(indices, list.size());
		if (sorted == null)
			return null;
		int[] movable = movableRows(sorted, minRow);
		if (!canMoveToTop(movable, minRow))
			return null;
		List moved = new ArrayList();
		for (int i = movable.length - 1; i >= 0; i--)
			moved.add(0, list.remove(movable[i]));
		list.addAll(minRow, moved);
		int locked = sorted.length - movable.length;
		for (int i = 0; i < movable.length; i++)
			sorted[locked + i] = minRow + i;
		return sorted;
	}

	public static int moveToBottom(List list, int index)
	{
		if (!canMoveDown(index, list.size()))
			return -1;
		list.add(list.remove(index));
		return list.size() - 1;
	}

	public static int[] moveToBottom(List list, int[] indices)
	{
		int[] sorted = sortedValid(indices, list.size());
		if (sorted == null || !canMoveToBottom(sorted, list.size()))
			return null;
		List moved = new ArrayList();
		for (int i = sorted.length - 1; i >= 0; i--)
			moved.add(0, list.remove(sorted[i]));
		list.addAll(moved);
		int[] result = new int[sorted.length];
		for (int i = 0; i < sorted.length; i++)
			result[i] = list.size() - sorted.length + i;
		return result;
	}

	/**
	 * @return the indices sorted, without duplicates, or null if there are none
	 *         or one lies outside 0..size-1
	 */
	private static int[] sortedValid(int[] indices, int size)
	{
		if (indices == null || indices.length == 0)
			return null;
		int[] sorted = indices.clone();
		Arrays.sort(sorted);
		if (sorted[0] < 0 || sorted[sorted.length - 1] >= size)
			return null;
		int n = 1;
		for (int i = 1; i < sorted.length; i++)
		{
			if (sorted[i] != sorted[n - 1])
				sorted[n++] = sorted[i];
		}
		return Arrays.copyOf(sorted, n);
	}

	/**
	 * @return the sorted indices from minRow on
	 */
	private static int[] movableRows(int[] indices, int minRow)
	{
		if (indices == null)
			return new int[0];
		int[] sorted = indices.clone();
		Arrays.sort(sorted);
		int first = 0;
		while (first < sorted.length && sorted[first] < minRow)
			first++;
		return Arrays.copyOfRange(sorted, first, sorted.length);
	}
}
