package icecube.testdaq.coincidence;

import icecube.testdaq.ezplot.TimeStamped;

/**
 * Heap sort for arrays of TimeStamped objects, ordered by numerical time.
 * The times are copied into a primitive long array for the comparisons.
 */
public class TimeStampedHeapSort
{
    /**
     * Sort array using a heap sort, and return with the heap/array
     * in ascending order by numerical time.
     *
     * @return <CODE>hArray</CODE>
     */
    public static TimeStamped[] heapSort(TimeStamped[] hArray)
    {
        return heapSort(hArray, hArray.length);
    }

    /**
     * Sort only up to sortSize elements (of hArray).  This is used
     * in TimeStampedBuffer to keep from losing excess elements.
     *
     * @return <CODE>hArray</CODE>
     */
    public static TimeStamped[] heapSort(TimeStamped[] hArray, int sortSize)
    {
        long[] timeArray = new long[sortSize];
        // Elements at or beyond sortSize are never read or moved, and a sortSize above
        // hArray.length throws.
        for(int i=sortSize-1; i>=0; --i)
            timeArray[i] = hArray[i].getNumericalTime();

        initHeap(hArray, timeArray, sortSize);

        // Each pass moves the current maximum to currentIndex, then sifts only the unsorted prefix
        // below that index.
        for(int currentIndex = sortSize-1; currentIndex > 0; --currentIndex)
        {
            swap(hArray, timeArray, 0, currentIndex);
            restoreHeap(hArray, timeArray, 0, currentIndex);
        }
        return hArray;
    }
    
    /**
     * Both arrays are swapped together, so timeArray[i] always stays the time of hArray[i].
     */
    private static void swap(TimeStamped[] hArray, long[] timeArray, int index1, int index2)
    {
        TimeStamped t = hArray[index1];
        hArray[index1] = hArray[index2];
        hArray[index2] = t;
        long l = timeArray[index1];
        timeArray[index1] = timeArray[index2];
        timeArray[index2] = l;
    }
    /**
     * Initialize a binary tree so that it is a heap.  The assumption
     * here is that sortSize<=hArray.length.
     */
    private static void initHeap(TimeStamped[] hArray, long[] timeArray, int sortSize)
    {
        // Start at the last vertex that has at least one child.
        for(int currentVertex = sortSize/2-1; currentVertex >= 0; --currentVertex)
        {
            restoreHeap(hArray, timeArray, currentVertex, sortSize);
        }
    }

    private static void restoreHeap(TimeStamped[] hArray, long[] timeArray, int vertex, int limit)
    {
        // Children of vertex v sit at 2v+1 and 2v+2, so vertex 2 has children 5 and 6.
        int maxChild = 2*vertex+1;
        while(maxChild < limit)
        {
            if(maxChild+1 < limit && timeArray[maxChild+1] > timeArray[maxChild]) ++maxChild;
            // Equal times stop the sift, so elements with the same time may end up in any order;
            // the sort is not stable.
            if(timeArray[vertex] >= timeArray[maxChild]) return;
            swap(hArray, timeArray, vertex, maxChild);
            vertex = maxChild;
            maxChild = 2*vertex+1;
        }
    }
}
