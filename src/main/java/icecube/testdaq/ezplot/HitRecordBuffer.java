/*
 * Fixed-size store of HitRecords with a java.nio-style cursor of position, limit and capacity.
 * Unlike a nio buffer, limit starts at 0 and put raises it whenever position passes it, so records
 * written can be read back with get(int) straight away. flip, rewind and compact reset the cursor
 * for relative reads, and get(int) reads by index without moving it.
 */
package icecube.testdaq.ezplot;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;

public class HitRecordBuffer
{
  // position <= limit <= capacity

  private HitRecord[] hArray;
  private int position;
  private int limit;
  private int capacity;
  private int inSize;

  public HitRecordBuffer(int size)
  {
    hArray = new HitRecord[size];
    capacity = size;
    // A new buffer has nothing readable; get() throws BufferUnderflowException until something is
    // put.
    limit = 0;
    position = 0;
    inSize = size;
  }

  public int limit()
  {
    return limit;
  }
  public int capacity()
  {
    return capacity;
  }
  public int position()
  {
    return position;
  }

  public HitRecordBuffer position(int pos)
  {
    if ((pos > limit) || (pos < 0))
    {
      throw new IndexOutOfBoundsException();
    }
    position = pos;
    return this;
  }

  public HitRecordBuffer limit(int lim)
  {
    if ((lim > capacity) || (lim < position))
    {
      throw new IndexOutOfBoundsException();
    }
    limit = lim;
    return this;
  }

  public HitRecordBuffer clear()
  {
    limit = 0;
    position = 0;
    // Discards the stored records by allocating a fresh array, not just by resetting the cursor.
    capacity = inSize;
    hArray = new HitRecord[inSize];
    return this;
  }

  public HitRecordBuffer flip()
  {
    // After three puts, position 3 and limit 3 become position 0 and limit 3, ready to read the
    // three records.
    limit = position;
    position = 0;
    return this;
  }

  public HitRecordBuffer rewind()
  {
    position = 0;
    return this;
  }

  public HitRecord get()
  {
    if (position < limit)
    {
      return hArray[position++];
    }
    else
    {
      throw new BufferUnderflowException();
    }
  }

  /**
   * All or nothing: if fewer than array.length records remain before limit, nothing is copied and
   * position is unchanged.
   */
  public HitRecord[] get(HitRecord[] array)
  {
    if (array.length + position <= limit)
    {
      for (int i=0; i<array.length;++i)
      {
        array[i] = hArray[position++];
      }
      return array;
    }
    else
    {
      throw new BufferUnderflowException();
    }
  }

  public HitRecord get(int index)
  {
    if ((index < 0) || (index >= limit))
    {
      throw new IndexOutOfBoundsException();
    }
    return hArray[index];
  }

  public HitRecordBuffer put(HitRecord rec)
  {
    if (position == capacity)
    {
      throw new BufferOverflowException();
    }
    hArray[position++] = rec;
    // Keeps limit at the furthest slot written, so a put after rewind() does not shrink what is
    // readable.
    if (position > limit)
    {
      limit = position;
    }
    return this;
  }

  public HitRecordBuffer put(HitRecord[] array)
  {
    // Checked up front so an array that would overflow writes none of its records.
    if (position + array.length > capacity)
    {
      throw new BufferOverflowException();
    }
    for (int i=0;i<array.length;++i)
    {
      put(array[i]);
    }
    return this;
  }

  /**
   * Moves the unread records to the front and leaves them ready to read, not to append: position 2
   * and limit 5 give records 2 to 4 in slots 0 to 2, with position 0 and limit 3.
   */
  public HitRecordBuffer compact()
  {
    HitRecord[] tempArray = new HitRecord[inSize];

    int newLimit = limit - position;
    for (int i=0; i<newLimit; ++i)
    {
      tempArray[i] = get();
    }

    limit = newLimit;
    position = 0;
    hArray = tempArray;
    return this;
  }

  public String toString()
  {
    StringBuffer b = new StringBuffer();
    b.append("icecube.testdaq.ezplot.TimeStampedBuffer [position=");
    b.append(position);
    b.append(" limit=");
    b.append(limit);
    b.append(" capacity=");
    b.append(capacity);
    b.append("]");
    return b.toString();
  }
}
