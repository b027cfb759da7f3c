package com.lordator.business.common.widget.wheel;

/**
 * The array wheel adapter.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

	/**
	 * Tells the wheel to use its default width instead of one sized to the text.
	 */
	public static final int DEFAULT_LENGTH = -1;

	// items
	private T[] items;
	// length
	private int maxTextLength;

	/**
	 * Constructor
	 * 
	 * @param items
	 *            the items
	 * @param maxTextLength
	 *            the max text length
	 */
	public ArrayWheelAdapter(T[] items, int maxTextLength) {
		// The array is kept as given, so later changes to it show up in the wheel.
		this.items = items;
		this.maxTextLength = maxTextLength;
	}

	/**
	 * Constructor
	 * 
	 * @param items
	 *            the items
	 */
	public ArrayWheelAdapter(T[] items) {
		this(items, DEFAULT_LENGTH);
	}

	@Override
	public String getItem(int index) {
		// An index outside the array gives null instead of throwing.
		if (index >= 0 && index < items.length) {
			return items[index].toString();
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public int getMaxTextLength() {
		return maxTextLength;
	}
}
