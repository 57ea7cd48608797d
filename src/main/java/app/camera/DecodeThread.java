package app.camera;

import a.a.a.b_2;
import a.a.a.d_2;
import a.a.a.m;
import a.a.a.r;
import a.a.a.v;
import a.a.a.w;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.res.drawable.ui.display.Dimension;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread
{
  public final w reader;
  public final DecodeController owner;
  public Handler handler;
  public final CountDownLatch handlerReady;
  public boolean running;

  public DecodeThread(DecodeController p_DecodeController, ScanPlaceholder p_DecodeHandler)
  {
    running=true;
    handlerReady=new CountDownLatch(1);
    reader=new w();
    owner=p_DecodeController;
    Map<a.a.a.g, Object> map= new EnumMap<>(a.a.a.g.class);
    if(DecodeController.formatOf(p_DecodeController) > 0)
    {
      Collection<v> c = EnumSet.noneOf(v.class);
      switch (DecodeController.formatOf(p_DecodeController))
      {
        case 21: {
          c.addAll(EnumSet.of(v.h));
          break;
        }
        case 17: {
          c.addAll(EnumSet.of(v.d_4));
          break;
        }
        case 1: {
          c.addAll(EnumSet.of(v.q));
          break;
        }
        case 25: {
          c.addAll(EnumSet.of(v.c));
          break;
        }
        case 6: {
          c.addAll(EnumSet.of(v.e));
          break;
        }
        case 10: {
          c.addAll(EnumSet.of(v.f));
          break;
        }
        case 2: {
          c.addAll(EnumSet.of(v.r));
          break;
        }
        case 3: {
          c.addAll(EnumSet.of(v.j));
          break;
        }
        case 4: {
          c.addAll(EnumSet.of(v.i));
          break;
        }
        case 5: {
          c.addAll(EnumSet.of(v.g));
          break;
        }
        case 15: {
          c.addAll(EnumSet.of(v.k));
          break;
        }
        case 22: {
          c.addAll(EnumSet.of(v.m));
          break;
        }
        case 23: {
          c.addAll(EnumSet.of(v.n));
          break;
        }
        default:
          break;
      }
      map.put(a.a.a.g.e,c);
    }
    reader.a(map);
  }

  public final void decode(FrameData p_FrameData)
  {
    byte[] arr = null;
    r source = null;
    Rect r = null;
    Dimension d = (p_FrameData == null) ? null : p_FrameData.frameSize;
    if(p_FrameData!=null&&p_FrameData.cropRect!=null&&d!=null
            &&p_FrameData.data!=null)
    {
      r = p_FrameData.cropRect;
      if(r.left + r.width()>d.width||r.top + r.height()>d.height)
      {
        r.set(0, 0, d.width, d.height);
      }
      if(p_FrameData.rotated)
      {
        // Rotate the frame by 90 degrees before decoding
        int i, j;
        arr = new byte[p_FrameData.data.length];
        for(i = 0; i<d.height; i++)
        {
          for(j = 0; j<d.width; j++)
          {
            arr[j * d.height + d.height - i - 1] = p_FrameData.data[i * d.width + j];
          }
        }
        source = new r(arr,d.height,d.width,
                r.top,r.left,r.height(),r.width(),false);
      } else {
        source = new r(p_FrameData.data,d.width,d.height,
                r.left,r.top,r.width(),r.height(),false);
      }
    }
    d_2 res=null;
    if(source != null)
    {
      b_2 bin = new b_2(new a.a.a.e.f(source));
      try
      {
        res=reader.a(bin);
      } catch (m ignored)
      {
      } finally
      {
        reader.a();
      }
    }
    Message m = res != null ? Message.obtain(owner, 3, res) : Message.obtain(owner, 4);
    m.sendToTarget();
  }

  public final Handler getHandler()
  {
    try
    {
      handlerReady.await();
    } catch (InterruptedException ignored)
    {
    }
    return handler;
  }

  @Override
  public void run()
  {
    Looper.prepare();
    handler = new DecodeHandler(this);
    handlerReady.countDown();
    Looper.loop();
  }

  public static Handler handlerOf(DecodeThread p_DecodeThread)
  {
    return p_DecodeThread.getHandler();
  }
}
