/*
 * Builds hit-record streams that parse an input stream on a background thread into a shared
 * bounded buffer, optionally keeping only one DOM's records. The stream constructor starts a
 * BufferManager thread, which repeatedly parses records with HitRecordFactory, appends them after
 * the unread ones and notifies waiters. The read methods consume from the buffer's position and
 * wait briefly when it is empty. The buffer object is the lock shared by reader and loader.
 */
package icecube.testdaq.ezplot;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class HitRecordStreamFactory
{
    public static HitRecordStream createHitRecordStream(InputStream is,
        String domId)
    {
        // Every stream is the Rev1 variant; a null domId keeps records of all DOMs.
        return(new Rev1HitRecordStream(is, domId));
    }


    public static HitRecordStream createHitRecordStream(InputStream is)
    {
        return(createHitRecordStream(is, null));
    }


    private static class Rev1HitRecordStream implements HitRecordStream
    {
        /**
         * Buffer capacity; loadBuffer stops parsing once the buffer limit reaches it.
         */
        public static final int BUFFER_SIZE = 1000;

        private HitRecordBuffer hb = new HitRecordBuffer(BUFFER_SIZE);
        private BufferManager bm;
        private String selectedDom;


        public Rev1HitRecordStream(InputStream is)
        {
            this(is, null);
        }


        public Rev1HitRecordStream(InputStream is, String domId)
        {
            bm = new BufferManager(is, hb);
            selectedDom = domId;
            // The loader thread starts here, so records may arrive before the constructor returns;
            // bm and hb must already be set.
            new Thread(bm).start();
        }


        public void close() throws IOException
        {
            if(bm == null)
            {
                throw(new IOException("Attempting to close an invalid stream"));
            }
            // Closing the input makes the loader's available() call throw, which ends its loop; a
            // second close throws because bm is cleared.
            bm.close();
            bm = null;
            synchronized(hb)
            {
                hb = null;
            }
        }


        public synchronized void selectDOM(String domId)
        {
            selectedDom = domId;
            synchronized(hb)
            {
                // keep the buffered records of the selected DOM: a fully read input brings no more
                HitRecord[] kept = hb.get(new HitRecord[hb.limit() - hb.position()]);
                hb.clear();
                for(int i = 0; i < kept.length; i++)
                {
                    if((domId == null) || kept[i].getDomId().equals(domId)) hb.put(kept[i]);
                }
                hb.rewind();
                try
                {
                    // Waits up to BUFFER_LOAD_TIMEOUT ms so the loader can add matching records;
                    // an interrupt just ends the wait.
                    hb.wait(BufferManager.BUFFER_LOAD_TIMEOUT);
                }
                catch(InterruptedException e)
                {

                }
            }
        }


        public int available()
        {
            int i;
            synchronized(hb)
            {
                // Unread count is limit minus position: limit 40 and position 15 give 25.
                i = hb == null ? 0 : hb.limit() - hb.position();
            }
            return i;
        }


        public synchronized HitRecord read() throws IOException
        {
            synchronized(hb)
            {
                if(hb == null)
                {
                    return null;
                }

                // On an empty buffer waits once, up to 100 ms, for the loader's notifyAll, then
                // returns null if still empty, so null means no record yet rather than end of
                // input.
                if(available() == 0)
                {
                    try
                    {
                        hb.wait(BufferManager.BUFFER_LOAD_TIMEOUT);
                    }
                    catch(InterruptedException e)
                    {
                        throw(new IOException("Block interrupted"));
                    }
                }
                return(hb.position() == hb.limit() ? null : hb.get());
            }
        }


        public synchronized HitRecord[] read(HitRecord[] hArray)
            throws IOException
        {
            synchronized(hb)
            {
                if(hb == null)
                {
                    return null;
                }

                for(int i = 0; i < hArray.length; i++)
                {
                    // Each slot comes from read(), so a slot is null where no record arrived
                    // within the wait; the array is filled to its full length.
                    hArray[i] = read();
                }
                return hArray;
            }
        }


        private class BufferManager implements Runnable
        {
            public static final int BUFFER_LOAD_TIMEOUT = 100;
            /**
             * Consumed fraction needed before reloading: with limit 1000, position 11 gives 0.011
             * and triggers a load, position 10 does not.
             */
            public static final double ALLOWED_DIRTY_BUFFER = .01;

            private HitRecordBuffer hb;
            private InputStream is;
            private HitRecordFactory hFac;


            public BufferManager(InputStream is, HitRecordBuffer hb)
            {
                this.is = new BufferedInputStream(is);
                this.hb = hb;
                hFac = new HitRecordFactory(this.is);
            }


            public void close() throws IOException
            {
                is.close();
            }


            public void run()
            {
                while(true)
                {

                try
                {
                    // A load needs pending input bytes and either an empty buffer or enough
                    // consumed records; otherwise the thread sleeps 100 ms and polls again.
                    if(is.available() != 0
                        && (hb.limit() == 0
                        || (double) hb.position() / hb.limit() >
                        ALLOWED_DIRTY_BUFFER))
                    {
                        loadBuffer();
                        synchronized(hb)
                        {
                            hb.notifyAll();
                        }
                    }
                }
                catch(IOException e)
                {
                    try
                    {
                        // An I/O error closes the input and ends the thread; if closing also fails
                        // the loop keeps polling.
                        close();
                        return;
                    }
                    catch(IOException f)
                    {
                        
                    }
                }

                    try
                    {
                        Thread.sleep(BUFFER_LOAD_TIMEOUT);
                    }
                    catch(InterruptedException e)
                    {

                    }
                }
            }


            private void loadBuffer() throws IOException
            {
                HitRecord hr;
                int oldPosition;

                synchronized(hb)
                {
                    // Compacted under the buffer lock so no reader runs during it; the fill loop
                    // then runs until the limit reaches capacity.
                    hb.compact();
                }

                while(hb.limit() != hb.capacity())
                {
                    hr = null;
                    try
                    {
                        synchronized(is)
                        {
                            // One record is parsed per lock; a format error is only logged and
                            // leaves hr null, ending this load like EOF.
                            hr = hFac.parseHitRecord();
                        }
                    }
                    catch(RecordFormatException e)
                    {
                        System.out.println("Encountered bad record or " +
                            "reached EOF");
                    }

                    if(hr == null)
                    {
                        return;
                    }

                    // skip records from DOMs other than the selected one
                    if((selectedDom != null) && !hr.getDomId().
                        equals(selectedDom))
                    {
                        continue;
                    }

                    // append after the unread records, keeping the read position
                    synchronized(hb)
                    {
                        oldPosition = hb.position();
                        hb.position(hb.limit());
                        hb.put(hr);
                        hb.position(oldPosition);
                    }
                }
                return;
            }
        }
    }
}
