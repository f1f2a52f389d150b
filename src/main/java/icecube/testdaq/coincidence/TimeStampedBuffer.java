package icecube.testdaq.coincidence;

import icecube.testdaq.ezplot.TimeStamped;

import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;

/**
 * A TimeStamped array with position, limit and capacity in the manner of java.nio buffers; 0 <=
 * position <= limit <= capacity holds after every call.
 */
public class TimeStampedBuffer
{
    private TimeStamped[] hArray;
    private int position;
    private int limit;
    private int capacity;

    public TimeStampedBuffer(int size)
    {
        hArray = new TimeStamped[size];
        capacity = size;
        limit = capacity;
        position = 0;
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

    public TimeStampedBuffer position(int pos)
    {
        if(pos > limit || pos < 0)
        {
            throw new IndexOutOfBoundsException();
        }

        position = pos;

        return this;
    }

    public TimeStampedBuffer limit(int lim)
    {
        if(lim > capacity || lim < position)
        {
            throw new IndexOutOfBoundsException();
        }

        limit = lim; 

        return this;
    }

    public TimeStampedBuffer clear()
    {
        limit = capacity;
        position = 0;
        // A new array is allocated, so old records are released, not just hidden.
        hArray = new TimeStamped[capacity];

        return this;
    }

    public TimeStampedBuffer flip()
    {
        limit = position;
        position = 0;

        return this;
    }

    public TimeStampedBuffer rewind()
    {
        position = 0;

        return this;
    }

    public TimeStamped get()
    {
        if(position < limit)
        {
            return hArray[position++];
        }
        else
        {
            throw new BufferUnderflowException();
        }
    }

    /**
     * Throws before copying anything if fewer than array.length records remain before limit.
     */
    public TimeStamped[] get(TimeStamped[] array)
    {
        if(array.length+position <= limit)
        {
            for(int i = 0; i < array.length; ++i)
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

    public TimeStamped get(int index)
    {
        if(index < 0 || index >= limit) 
        {
            throw new IndexOutOfBoundsException();
        }
        else
        {
            return hArray[index];
        }
    }

    /**
     * Absolute read: copies from offset on and leaves position unchanged.
     */
    public TimeStamped[] get(TimeStamped[] array, int offset)
    {
        if(array.length + offset <= limit)
        {
            for(int i = 0; i < array.length; ++i)
            {
                array[i] = hArray[offset+i];
            }
            return array;
        }
        else
        {
            throw new BufferUnderflowException();
        }
    }

    public TimeStampedBuffer put(TimeStamped rec)
    {
        if(position < limit)
        {
            hArray[position++] = rec;
        }
        else
        {
            throw new BufferOverflowException();
        }

        return this;
    }


    public TimeStampedBuffer put(TimeStamped[] array)
    {
        // The whole array is checked against limit first, so an overflow writes nothing.
        if(position + array.length>limit)
        {
            throw new BufferOverflowException();
        }

        for(int i = 0; i < array.length; ++i)
        {
            this.put(array[i]);          
        }

        return this;
    }

    /**
     * Puts rec into the TimeStampedBuffer list at entry "index".
     * It is up to the caller to make sure sorted order is preserved!
     * Also, the position() *must* be less than limit().
     *
     * @return <CODE>this</CODE> after the record is inserted.
     */
    public TimeStampedBuffer put(TimeStamped rec, int index)
    {
        // If the limit is this -- it means that there is NO MORE ROOM in the
        // buffer.
        if(index >= limit) throw new BufferOverflowException();
        // index may equal position, which appends at the end.
        if(index > position) throw new IndexOutOfBoundsException();
        if(position >= limit) throw new BufferOverflowException();
        // Move the elements over in the array so that
        // index can be occupied by rec.
        for(int i=position; i > index; --i)
        {
            hArray[i] = hArray[i-1];
        }
        hArray[index] = rec;
        ++position;

        return this;
    }

    /**
     * Moves the data between position and limit to the beginning of the
     * TimeStampedBuffer, sets position to zero.  Typically called after
     * flip() operation.
     *
     * @return <CODE>this</CODE> object
     */
    public TimeStampedBuffer compact()
    {
        // Unlike java.nio compact, this leaves position at 0 and limit at the number of kept
        // records; callers then set position(limit) and limit(capacity) to append again.
        for(int i=0; i<(limit-position); ++i)
        {
            hArray[i] = hArray[i+position];
        }
        limit = (limit-position);
        position = 0;
        return this;
    }


    /**
     * Perform heap sort of the array, up to position, and return with position
     * set back to its old value.  Limit should *not* be changed.
     * IMPORTANT:  calling this function changes the array!
     *
     * @return <CODE>this</CODE> after the sort.
     */
    public TimeStampedBuffer sort()
    {
        if(position == 0) return this;
        // Only the first position entries are sorted, and the array reference is replaced by the
        // sort's result.
        hArray = TimeStampedHeapSort.heapSort(hArray, position);
        return this;
    }

    public String toString()
    {
        String thisString =
            "icecube.testdaq.coincidence.TimeStampedBuffer" +
            " [position=" + position +
            " limit=" + limit +
            " capacity=" + capacity + "]";
        return thisString;
    }
}
