package icecube.testdaq.coincidence;

import icecube.testdaq.ezplot.TimeStamped;

import java.nio.BufferOverflowException;

/**
 * Similar to TimeStampedBuffer, but optimized to maintain ordered buffers
 * of TimeStamped objects in a method which is fairly efficient for incremental
 * additions to the collection of objects and frequent pruning of records
 * from the beginning of the collection (as would be needed to hold limited
 * amounts of hits).
 */
public class OrderedTimeStampedBuffer
{
    /**
     * Between calls, records are sorted by time in [0, position) and limit equals capacity;
     * methods that flip the buffer restore this before returning.
     */
    private TimeStampedBuffer buffer;

    public OrderedTimeStampedBuffer(int capacity)
    {
        buffer = new TimeStampedBuffer(capacity);
    }

    public TimeStampedBuffer buffer()
    {
        return buffer;
    }

    public OrderedTimeStampedBuffer put(TimeStamped[] array)
    {
        if(array.length+buffer.limit() > buffer.capacity())
            throw new BufferOverflowException();

        for(int i=0; i<array.length; ++i)
        {
            buffer.put(array[i]);
        }
        return this;
    }

    /**
     * Put a record into the OrderedTimeStampedBuffer.  If the record is
     * not earlier than any record currently in the buffer, it is appended
     * to the end of the buffer, which is the most likely case for hits
     * that come in sequentially.  Otherwise the correct record location
     * is calculated and the record is inserted there.
     *
     * @return a reference to the OrderedTimeStampedBuffer into which the
     * record was put.
     */
    public OrderedTimeStampedBuffer put(TimeStamped r)
    {
        // An empty buffer reports a latest time of 0, so a first record with time 0 or more is
        // appended.
        if(r.getNumericalTime() >= getLatestRecordTime())
            buffer.put(r);
        else
        {
            // Flipped so find searches only stored records; position and limit are restored before
            // inserting.
            buffer.flip();
            int index = find(r.getNumericalTime());
            buffer.position(buffer.limit());
            buffer.limit(buffer.capacity());
            // Records from index on shift up one place; since index is the first record not
            // earlier than r, r goes before any records with an equal time.
            buffer.put(r, index);
        }
        return this;
    }

    /**
     * Get the time associated with the latest record in buffer().
     */
    public long getLatestRecordTime()
    {
        return buffer.position() == 0 
               ? 0 
               : buffer.get(buffer.position()-1).getNumericalTime();
    }

    /**
     * Get the time associated with the earliest record in buffer().
     */
    public long getEarliestRecordTime()
    {
        return buffer.position() == 0
               ? Long.MAX_VALUE
               : buffer.get(0).getNumericalTime();
    }

    /**
     * Get rid of records before, but not including, the record at
     * "time".
     *
     * @return <CODE>this</CODE>
     */
    public OrderedTimeStampedBuffer disposeRecordsBefore(long time)
    {
        // pos is the first record at or after time; if every record is earlier, it equals the
        // record count and all records are dropped.
        int pos = findInclusive(time, true);
        buffer.flip();
        buffer.position(pos);
        buffer.compact();
        buffer.position(buffer.limit());
        buffer.limit(buffer.capacity());
        return this;
    }

    /**
     * Get all records between, and including, the times.
     *
     * @return an array of the records.
     */
    public TimeStamped[] getRecordsBetween(long earlyTime, long lateTime)
    {
        // Required because findInclusive with isEarly false reads index -1 on an empty buffer and
        // throws.
        if(buffer.position() == 0) return new TimeStamped[0];
        int pos1 = findInclusive(earlyTime, true);
        int pos2 = findInclusive(lateTime, false);
        // Example: times 5, 7, 7, 9 between 6 and 8 give pos1 1 and pos2 2, so two records; an
        // empty range gives pos2 = pos1 - 1 and a zero-length array.
        return buffer.get(new TimeStamped[1+pos2-pos1], pos1);
    }

    /**
     * Find place in buffer to store a record
     * with time "time".
     *
     * If time already exists, it's the place before.
     */
    private int find(long time)
    {
        // Expects a flipped buffer, so [position, limit) is the stored data. Returns the first
        // index whose time is at least time; if there is none, it returns the last index.
        int lowerBound = buffer.position();
        int upperBound = buffer.limit()-1;
        int guess = (upperBound + lowerBound)/2;

        while(upperBound - lowerBound > 1)
        {
            if(buffer.get(guess).getNumericalTime() >= time)
                upperBound = guess;
            else lowerBound = guess;
            guess = (upperBound + lowerBound)/2;
        }
        if(lowerBound <= upperBound &&
           buffer.get(lowerBound).getNumericalTime() >= time)
            return lowerBound;
        return upperBound;
    }

    /**
     * "Safe" find operation which ensures the desired results are
     * actually "in" the buffer.
     *
     * @param time the time value required.
     *
     * @param isEarly if true, returns the index of the first record at
     * or after "time".  If false, returns the index of the last record
     * at or before "time".
     *
     */
    private int findInclusive(long time, boolean isEarly)
    {
        buffer.flip();
        if(isEarly)
        {
            int index = find(time);
            // Walking back past equal times makes the result exact even when find returned the
            // last index without a match.
            while(index >= 0)
            {
                if(buffer.get(index).getNumericalTime() < time)
                {
                    buffer.position(buffer.limit());
                    buffer.limit(buffer.capacity());
                    return(index+1);
                }
                --index;
            }
            buffer.position(buffer.limit());
            buffer.limit(buffer.capacity());
            return 0;
        }
        else
        {
            int index = find(time);
            while(index < buffer.limit())
            {
                if(buffer.get(index).getNumericalTime() > time)
                {
                    buffer.position(buffer.limit());
                    buffer.limit(buffer.capacity());
                    return index-1;
                }
                ++index;
            }
            buffer.position(buffer.limit());
            buffer.limit(buffer.capacity());
            return buffer.position()-1;
        }
    }
}
