package belvevo;

import com.xj.anylogic.ActiveObject;
import com.xj.anylogic.Func;
import com.xj.anylogic.animation.Group;
import com.xj.anylogic.animation.ShapeButton;
import com.xj.anylogic.animation.ShapeCheckbox;
import com.xj.anylogic.animation.ShapeGroupbox;
import com.xj.anylogic.animation.ShapeLine;
import com.xj.anylogic.animation.ShapePoly;
import com.xj.anylogic.animation.ShapeRect;
import com.xj.anylogic.animation.ShapeText;
import com.xj.anylogic.animation.ShapeTextInput;

import java.awt.Color;
import java.util.Vector;

public class Main extends ActiveObject
{
  /**
   * This holds every shape of Main's presentation. update() rederives their visibility, position,
   * size and text from Main's state on each call. Nothing here keeps state between calls except
   * the Vectors of shape copies.
   */
  public class _Group extends Group
  {
    public ShapeCheckbox checkBox4;
    public ShapeButton button5;
    public ShapeCheckbox checkBox10;
    public ShapeCheckbox checkBox9;
    public ShapeCheckbox checkBox7;
    public ShapeCheckbox checkBox8;
    public ShapeCheckbox checkBox6;
    public ShapeCheckbox checkBox5;
    public ShapeCheckbox checkBoxAnimation;
    public ShapeTextInput editBoxSmallWorldP;
    public ShapeTextInput editBoxScaleFreeM;
    public ShapeTextInput editBoxN;
    public ShapeTextInput editBoxK;
    public ShapeTextInput editBox9;
    public ShapeButton buttonHelpNetwork;
    public ShapeTextInput editBoxEnvelopes2;
    public ShapeTextInput editBoxEnvelopes1;
    public ShapeButton button3;
    public ShapeTextInput editBoxEnvelopes0;
    public ShapeButton button2;
    public ShapeCheckbox checkBox2;
    public ShapeTextInput editBox7;
    public ShapeTextInput editBox6;
    public ShapeTextInput editBox5;
    public ShapeTextInput editBox4;
    public ShapeTextInput editBox3;
    public ShapeTextInput editBox2;
    public ShapeTextInput editBox1;
    public ShapeTextInput editBox;
    public ShapeButton button1;
    public ShapeCheckbox checkBox1;
    public ShapeCheckbox checkBox;
    public ShapeGroupbox radioButtonsLayoutType;
    public ShapeGroupbox radioButtons;
    public ShapeButton button;
    public Group pivotHelpControls;
    public ShapeText text74;
    public ShapeText text81;
    public ShapeRect rectangle22;
    public Group pivot10;
    public ShapeRect rectangle16;
    public ShapeText text80;
    public ShapePoly polyLine3;
    public ShapePoly polyLine10;
    public Group pivot9;
    public ShapeRect rectangle23;
    public ShapePoly polyLineER;
    public ShapePoly polyLineIR;
    public ShapePoly polyLineRR;
    public ShapeText text83;
    /**
     * Each Vector field holds copies of one shape, created and trimmed in update() to the count it
     * needs. Each copy is also a member of its parent group.
     */
    public Vector text84;
    public ShapeLine line2;
    public Group pivotHelpNetwork;
    public ShapePoly polyLine4;
    public ShapeText text86;
    public ShapeText text85;
    public ShapeText textNetworkParam1;
    public ShapeText textHelpNetworkTitle;
    public ShapeText text79;
    public ShapeText text78;
    public ShapeRect rectangle15;
    public ShapeText textHelpNetwork;
    public ShapeRect rectangle14;
    public Group pivot;
    public ShapeLine line13;
    public Vector line1;
    public Vector text10;
    public Vector line;
    public Vector text5;
    public ShapePoly polyLineIavg;
    public ShapeText text77;
    public Group pivot7;
    public ShapeText text75;
    public ShapeRect rectangle6;
    public ShapeText text21;
    public ShapeText text24;
    public ShapeText text23;
    public ShapeText text25;
    public ShapeText text26;
    public ShapeText text2;
    public ShapePoly polyLine5;
    public ShapeText text22;
    public Group pivot6;
    public ShapeText text61;
    public Group pivot4;
    public Vector rectangle8;
    public ShapeText text59;
    public ShapeText text55;
    public ShapeText text56;
    public ShapeText text54;
    public ShapeText text53;
    public ShapeText text58;
    public ShapeRect rectangle10;
    public ShapeText text57;
    public ShapePoly polyLine9;
    public ShapeText text52;
    public Group pivot5;
    public ShapeLine line8;
    public ShapeLine line9;
    public ShapeLine line11;
    public ShapeLine line10;
    public Vector line7;
    public ShapeRect rectangle11;
    public ShapeText text63;
    public ShapeRect rectangle9;
    public Group pivot2;
    public ShapeRect rectangle21;
    public ShapePoly polyLine2;
    public Vector polyLine;
    public ShapeText text68;
    public ShapeText text69;
    public ShapeText text67;
    public ShapeText text66;
    public ShapeText text70;
    public ShapeText text47;
    public ShapePoly polyLine8;
    public ShapeText text46;
    public ShapeLine lineIavg;
    public ShapeText text15;
    public ShapeText text14;
    public ShapeText text12;
    public ShapeText text9;
    public ShapeText text11;
    public ShapeText text6;
    public Group pivot1;
    public ShapeRect rectangle19;
    public ShapeRect rectangle20;
    public ShapeRect rectangle18;
    public ShapeRect rectangle17;
    public ShapeText text50;
    public ShapeText text51;
    public ShapeLine lineR;
    public ShapeLine lineI;
    public ShapeText text49;
    public ShapeText text48;
    public ShapeLine lineE;
    public ShapeLine lineS;
    public ShapeText text28;
    public ShapeText text31;
    public ShapeText text29;
    public ShapeText text32;
    public ShapeText text30;
    public ShapeText text33;
    public ShapeRect rectangle5;
    public ShapePoly polyLineS;
    public ShapePoly polyLineE;
    public ShapePoly polyLineI;
    // Sets the visibility, enabled state, position and data of each shape from the model state.
    public void update()
    {
      // The base Group update runs before any shape in this group is changed.
      super.update();
      // While running is set, each input below is disabled so settings cannot change mid-run.
      checkBox4.enable(!running);
      if (helpControlsVisible)
        {
          button5.setVisible(true);
          button5.setY(m2a_y(24.0));
        }
      else
        {
          button5.setVisible(false);
        }
      // Per-run checkboxes show only in the single-run mode. checkBox9 shows only in the multi-run
      // mode.
      if (!RunManyTimes)
        checkBox10.setVisible(true);
      else
        checkBox10.setVisible(false);
      if (RunManyTimes)
        checkBox9.setVisible(true);
      else
        checkBox9.setVisible(false);
      if (!RunManyTimes)
        checkBox7.setVisible(true);
      else
        checkBox7.setVisible(false);
      if (!RunManyTimes)
        checkBox8.setVisible(true);
      else
        checkBox8.setVisible(false);
      if (!RunManyTimes)
        checkBox6.setVisible(true);
      else
        checkBox6.setVisible(false);
      if (!RunManyTimes)
        checkBox5.setVisible(true);
      else
        checkBox5.setVisible(false);
      if (running && RunManyTimes)
        checkBoxAnimation.setVisible(true);
      else
        checkBoxAnimation.setVisible(false);
      // The parameter fields depend on NetworkType. The p field appears for 3, the m field for 2,
      // and the k field for every type but 2.
      if (helpNetworkVisible && NetworkType == 3)
        {
          editBoxSmallWorldP.setVisible(true);
          editBoxSmallWorldP.setY(m2a_y(390.0));
        }
      else
        {
          editBoxSmallWorldP.setVisible(false);
        }
      if (helpNetworkVisible && NetworkType == 2)
        {
          editBoxScaleFreeM.setVisible(true);
          editBoxScaleFreeM.setY(m2a_y(390.0));
        }
      else
        {
          editBoxScaleFreeM.setVisible(false);
        }
      if (helpNetworkVisible)
        {
          editBoxN.setVisible(true);
          editBoxN.setY(m2a_y(390.0));
        }
      else
        {
          editBoxN.setVisible(false);
        }
      if (helpNetworkVisible && NetworkType != 2)
        {
          editBoxK.setVisible(true);
          editBoxK.setY(m2a_y(420.0));
        }
      else
        {
          editBoxK.setVisible(false);
        }
      if (saveToFile)
        {
          editBox9.setVisible(true);
          editBox9.enable(!running);
        }
      else
        {
          editBox9.setVisible(false);
        }
      buttonHelpNetwork.setFillColor(helpNetworkVisible?Color.green:Color.lightGray);
      buttonHelpNetwork.enable(!running);
      if (RunManyTimes && envelopesSetting)
        {
          editBoxEnvelopes2.setVisible(true);
          editBoxEnvelopes2.setX(m2a_x(-200.0));
          editBoxEnvelopes2.setY(m2a_y(383.0));
          editBoxEnvelopes2.setFillColor(envelopeColors[2]);
        }
      else
        {
          editBoxEnvelopes2.setVisible(false);
        }
      if (RunManyTimes && envelopesSetting)
        {
          editBoxEnvelopes1.setVisible(true);
          editBoxEnvelopes1.setX(m2a_x(-240.0));
          editBoxEnvelopes1.setY(m2a_y(383.0));
          editBoxEnvelopes1.setFillColor(envelopeColors[1]);
        }
      else
        {
          editBoxEnvelopes1.setVisible(false);
        }
      if (RunManyTimes)
        {
          button3.setVisible(true);
          button3.setFillColor(envelopesSetting?Color.green:Color.lightGray);
          button3.enable(!running);
        }
      else
        {
          button3.setVisible(false);
        }
      if (RunManyTimes && envelopesSetting)
        {
          editBoxEnvelopes0.setVisible(true);
          editBoxEnvelopes0.setX(m2a_x(-280.0));
          editBoxEnvelopes0.setY(m2a_y(383.0));
          editBoxEnvelopes0.setFillColor(envelopeColors[0]);
          // The first envelope field is always disabled and only displays its color.
          editBoxEnvelopes0.enable(false);
        }
      else
        {
          editBoxEnvelopes0.setVisible(false);
        }
      if (running && RunManyTimes)
        {
          button2.setVisible(true);
          // The button is enabled only while ReplicationNumber is above zero.
          button2.enable(ReplicationNumber > 0);
        }
      else
        {
          button2.setVisible(false);
        }
      checkBox2.enable(!running);
      editBox7.enable(!running);
      editBox6.enable(!running);
      editBox5.enable(!running);
      editBox4.enable(!running);
      editBox3.enable(!running);
      editBox2.enable(!running);
      editBox1.enable(!running);
      editBox.enable(!running);
      button1.enable(!running);
      checkBox1.enable(!running);
      if (animationVisible)
        checkBox.setVisible(true);
      else
        checkBox.setVisible(false);
      if (animationVisible)
        radioButtonsLayoutType.setVisible(true);
      else
        radioButtonsLayoutType.setVisible(false);
      radioButtons.enable(!running);
      button.enable(!running);
      if (helpControlsVisible)
        {
          pivotHelpControls.setVisible(true);
          pivotHelpControls.setY(m2a_y(20.0));
        }
      else
        {
          pivotHelpControls.setVisible(false);
        }
      if (helpControlsVisible)
        text74.setVisible(true);
      else
        text74.setVisible(false);
      if (helpControlsVisible)
        text81.setVisible(true);
      else
        text81.setVisible(false);
      if (helpControlsVisible)
        rectangle22.setVisible(true);
      else
        rectangle22.setVisible(false);
      if (running && RunManyTimes)
        pivot10.setVisible(true);
      else
        pivot10.setVisible(false);
      if (running && RunManyTimes)
        rectangle16.setVisible(true);
      else
        rectangle16.setVisible(false);
      if (running && RunManyTimes)
        text80.setVisible(true);
      else
        text80.setVisible(false);
      if (running && RunManyTimes)
        polyLine3.setVisible(true);
      else
        polyLine3.setVisible(false);
      if (running && RunManyTimes)
        polyLine10.setVisible(true);
      else
        polyLine10.setVisible(false);
      if (!RunManyTimes)
        pivot9.setVisible(true);
      else
        pivot9.setVisible(false);
      if (!RunManyTimes)
        rectangle23.setVisible(true);
      else
        rectangle23.setVisible(false);
      if (!RunManyTimes&&visibleE&&visibleRates)
        {
          polyLineER.setVisible(true);
          // The point count is ReplicationTime once the replication has finished. Otherwise it is
          // the whole days elapsed since replicationStartTime, taken modulo ReplicationTime, with
          // a zero remainder replaced by ReplicationTime. For example, with ReplicationTime 500,
          // 120.7 elapsed gives 120 points, and 0 or 500 elapsed gives 500 points. ReplicationTime
          // must be positive, because an int remainder by zero throws ArithmeticException.
          polyLineER.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          // Point i reads day i of the array, so ExposedRateByDay needs at least ReplicationTime
          // entries. The same holds for every curve sized by this expression.
          for (int i = 0;i < polyLineER.getPoints();i++)
            {
              int i1 = i;
              polyLineER.setPointX(i,m2a_x(i1));
              // A rate equal to maxAbsRate lands 150 units above the axis, so the three labels
              // below, spaced 75 apart, read 0, maxAbsRate/2 and maxAbsRate. The value is negated
              // because y grows downward.
              polyLineER.setPointY(i,m2a_y(-ExposedRateByDay[i1] * 150 / maxAbsRate));
            }
        }
      else
        {
          polyLineER.setVisible(false);
        }
      if (!RunManyTimes&&visibleI&&visibleRates)
        {
          polyLineIR.setVisible(true);
          polyLineIR.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i = 0;i < polyLineIR.getPoints();i++)
            {
              int i1 = i;
              polyLineIR.setPointX(i,m2a_x(i1));
              polyLineIR.setPointY(i,m2a_y(-InfectiousRateByDay[i1] * 150 / maxAbsRate));
            }
        }
      else
        {
          polyLineIR.setVisible(false);
        }
      if (!RunManyTimes&&visibleR&&visibleRates)
        {
          polyLineRR.setVisible(true);
          polyLineRR.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i = 0;i < polyLineRR.getPoints();i++)
            {
              int i1 = i;
              polyLineRR.setPointX(i,m2a_x(i1));
              polyLineRR.setPointY(i,m2a_y(-RecoveredRateByDay[i1] * 150 / maxAbsRate));
            }
        }
      else
        {
          polyLineRR.setVisible(false);
        }
      if (!RunManyTimes)
        text83.setVisible(true);
      else
        text83.setVisible(false);
      int i = 3;
      // Surplus copies are removed from both the group and the Vector, so the two lists stay in
      // step. The defaults set on new copies below are overwritten by the loop that follows.
      while(text84.size() > i && text84.size() > 0)
          {
            pivot9.remove((ShapeText)text84.get(text84.size() - 1));
            text84.remove(text84.size() - 1);
          }
      while(text84.size() < i )
          {
            ShapeText text = new ShapeText();
            pivot9.add(text);
            text.setShapeName("_temp_text84");
            text.setPos(505.0,-10.0);
            text.setFillColor(new java.awt.Color(0xffcc00));
            text.setLineWidth(0.0);
            text.setLineColor(null);
            text.setText("0");
            text.setFont("Tahoma",11,0);
            text.setFontColor(new java.awt.Color(0xffcc00));
            text84.add(text);
          }
      for (int i1 = 0;i1 < text84.size();i1++)
        {
          ShapeText text = (ShapeText)text84.get(i1);
          if (!RunManyTimes && visibleRates)
            {
              text.setVisible(true);
              // Labels sit at y 0, -75 and -150, matching the 150-unit span of the rate curves
              // above.
              text.setY(m2a_y(-75 * i1));
              text.setText(maxAbsRate * 0.5 * i1);
            }
          else
            {
              text.setVisible(false);
            }
        }
      if (!RunManyTimes && visibleRates)
        line2.setVisible(true);
      else
        line2.setVisible(false);
      if (helpNetworkVisible)
        {
          pivotHelpNetwork.setVisible(true);
          pivotHelpNetwork.setY(m2a_y(180.0));
        }
      else
        {
          pivotHelpNetwork.setVisible(false);
        }
      if (helpNetworkVisible&&(NetworkType == 2||NetworkType == 3))
        polyLine4.setVisible(true);
      else
        polyLine4.setVisible(false);
      if (helpNetworkVisible&&NetworkType != 2)
        text86.setVisible(true);
      else
        text86.setVisible(false);
      if (helpNetworkVisible)
        text85.setVisible(true);
      else
        text85.setVisible(false);
      if (helpNetworkVisible&&(NetworkType == 2||NetworkType == 3))
        {
          textNetworkParam1.setVisible(true);
          // The guard admits only NetworkType 2 or 3, so the label is "m = " or "p = ".
          textNetworkParam1.setText(NetworkType == 2?"m = ":NetworkType == 3?"p = ":"");
        }
      else
        {
          textNetworkParam1.setVisible(false);
        }
      if (helpNetworkVisible)
        textHelpNetworkTitle.setVisible(true);
      else
        textHelpNetworkTitle.setVisible(false);
      if (helpNetworkVisible)
        text79.setVisible(true);
      else
        text79.setVisible(false);
      if (helpNetworkVisible&&NetworkType != 2)
        text78.setVisible(true);
      else
        text78.setVisible(false);
      if (helpNetworkVisible)
        rectangle15.setVisible(true);
      else
        rectangle15.setVisible(false);
      if (helpNetworkVisible)
        textHelpNetwork.setVisible(true);
      else
        textHelpNetwork.setVisible(false);
      if (helpNetworkVisible)
        rectangle14.setVisible(true);
      else
        rectangle14.setVisible(false);
      if (running)
        {
          line13.setVisible(true);
          // The marker uses the same elapsed-day value as the point count of the single-run
          // curves. It is not multiplied by scaleX.
          line13.setX(m2a_x(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime));
        }
      else
        {
          line13.setVisible(false);
        }
      int i1 = 6;
      while(line1.size() > i1 && line1.size() > 0)
          {
            pivot.remove((ShapeLine)line1.get(line1.size() - 1));
            line1.remove(line1.size() - 1);
          }
      while(line1.size() < i1 )
          {
            ShapeLine line = new ShapeLine();
            pivot.add(line);
            line.setShapeName("_temp_line1");
            line.setPos(0.0,-1.0);
            line.setLineWidth(1.0);
            line.setLineColor(new java.awt.Color(0x808080));
            line.setPoint1(0.0,-1.0);
            line.setPoint2(0.0,-300.0);
            line1.add(line);
          }
      for (int i2 = 0;i2 < line1.size();i2++)
        {
          ((ShapeLine)line1.get(i2)).setX(m2a_x(i2 * 112.5));
        }
      int i2 = 6;
      while(text10.size() > i2 && text10.size() > 0)
          {
            pivot.remove((ShapeText)text10.get(text10.size() - 1));
            text10.remove(text10.size() - 1);
          }
      while(text10.size() < i2 )
          {
            ShapeText text = new ShapeText();
            pivot.add(text);
            text.setShapeName("_temp_text10");
            text.setPos(-5.0,5.0);
            text.setFillColor(new java.awt.Color(0xffcc00));
            text.setLineWidth(0.0);
            text.setLineColor(null);
            text.setText("0");
            text.setFont("Tahoma",11,0);
            text.setFontColor(new java.awt.Color(0xffcc00));
            text10.add(text);
          }
      for (int i3 = 0;i3 < text10.size();i3++)
        {
          ShapeText text = (ShapeText)text10.get(i3);
          // The labels read 0 to 500 in steps of 100, placed at i3*100*scaleX and shifted 10 units
          // left.
          text.setX(m2a_x(-10.0 + i3 * 100 * scaleX));
          text.setText(i3 * 100);
        }
      int i3 = 5;
      while(line.size() > i3 && line.size() > 0)
          {
            pivot.remove((ShapeLine)line.get(line.size() - 1));
            line.remove(line.size() - 1);
          }
      while(line.size() < i3 )
          {
            ShapeLine line = new ShapeLine();
            pivot.add(line);
            line.setShapeName("_temp_line");
            line.setPos(0.0,-1.0);
            line.setLineWidth(1.0);
            line.setLineColor(new java.awt.Color(0x808080));
            line.setPoint1(0.0,-1.0);
            line.setPoint2(500.0,-1.0);
            // Inside this block the local ShapeLine shadows the field, so this. is needed to reach
            // the Vector. The size() calls in the loop conditions still refer to the field.
            this.line.add(line);
          }
      for (int i4 = 0;i4 < line.size();i4++)
        {
          ((ShapeLine)line.get(i4)).setY(m2a_y(-i4 * 60));
        }
      int i4 = 5;
      while(text5.size() > i4 && text5.size() > 0)
          {
            pivot.remove((ShapeText)text5.get(text5.size() - 1));
            text5.remove(text5.size() - 1);
          }
      while(text5.size() < i4 )
          {
            ShapeText text = new ShapeText();
            pivot.add(text);
            text.setShapeName("_temp_text5");
            text.setPos(-25.0,-10.0);
            text.setFillColor(new java.awt.Color(0xffcc00));
            text.setLineWidth(0.0);
            text.setLineColor(null);
            text.setText("0");
            text.setFont("Tahoma",11,0);
            text.setFontColor(new java.awt.Color(0xffcc00));
            text5.add(text);
          }
      for (int i5 = 0;i5 < text5.size();i5++)
        {
          ShapeText text = (ShapeText)text5.get(i5);
          text.setY(m2a_y(-i5 * 75 - 10));
          // The labels show quarters of the population, for example 0, 250, 500, 750 and 1000 for
          // Population 1000, placed 75 units apart.
          text.setText(Population * i5 / 4);
        }
      if (RunManyTimes&&visibleIavg)
        {
          polyLineIavg.setVisible(true);
          // The mean curve always spans all ReplicationTime days, unlike the single-run curves,
          // which grow with elapsed time.
          polyLineIavg.setPoints(ReplicationTime);
          for (int i5 = 0;i5 < polyLineIavg.getPoints();i5++)
            {
              int i6 = i5;
              polyLineIavg.setPointX(i5,m2a_x(i6 * scaleX));
              polyLineIavg.setPointY(i5,m2a_y(-InfectiousMeanByDay[i6] * scaleY));
            }
        }
      else
        {
          polyLineIavg.setVisible(false);
        }
      if (!animationVisible)
        text77.setVisible(true);
      else
        text77.setVisible(false);
      if (animationVisible)
        pivot7.setVisible(true);
      else
        pivot7.setVisible(false);
      if (animationVisible)
        text75.setVisible(true);
      else
        text75.setVisible(false);
      if (animationVisible)
        rectangle6.setVisible(true);
      else
        rectangle6.setVisible(false);
      // This note appears only when links are shown and nLinks has reached maxVisibleLinks.
      if (animationVisible&&ShowLinks == true&&nLinks >= maxVisibleLinks)
        text21.setVisible(true);
      else
        text21.setVisible(false);
      if (animationVisible)
        text24.setVisible(true);
      else
        text24.setVisible(false);
      if (animationVisible)
        text23.setVisible(true);
      else
        text23.setVisible(false);
      if (animationVisible)
        text25.setVisible(true);
      else
        text25.setVisible(false);
      if (animationVisible)
        text26.setVisible(true);
      else
        text26.setVisible(false);
      if (animationVisible)
        text2.setVisible(true);
      else
        text2.setVisible(false);
      if (animationVisible)
        polyLine5.setVisible(true);
      else
        polyLine5.setVisible(false);
      if (animationVisible)
        text22.setVisible(true);
      else
        text22.setVisible(false);
      if (animationVisible)
        pivot6.setVisible(true);
      else
        pivot6.setVisible(false);
      // The && skips the lookup while the animation is hidden. The bar count below still performs
      // it.
      if (animationVisible&&people.item(SelectedPerson).Links.size() > 20)
        text61.setVisible(true);
      else
        text61.setVisible(false);
      if (animationVisible)
        pivot4.setVisible(true);
      else
        pivot4.setVisible(false);
      // This reads the selected person even when the animation is hidden, so SelectedPerson must
      // always index an existing person. At most 20 bars are drawn.
      int i6 = (int)Func.limitMax(people.item(SelectedPerson).Links.size(),20.0);
      while(rectangle8.size() > i6 && rectangle8.size() > 0)
          {
            pivot4.remove((ShapeRect)rectangle8.get(rectangle8.size() - 1));
            rectangle8.remove(rectangle8.size() - 1);
          }
      while(rectangle8.size() < i6 )
          {
            ShapeRect rect = new ShapeRect();
            pivot4.add(rect);
            rect.setShapeName("_temp_rectangle8");
            rect.setPos(0.0,1.0);
            rect.setFillColor(new java.awt.Color(0x00ccff));
            // The rotation is pi, half a turn.
            rect.setRotation(3.14159265359);
            rect.setSize(8.0,25.0);
            rect.setLineWidth(1.0);
            rect.setLineColor(null);
            rectangle8.add(rect);
          }
      for (int i7 = 0;i7 < rectangle8.size();i7++)
        {
          ShapeRect rect = (ShapeRect)rectangle8.get(i7);
          if (animationVisible)
            {
              rect.setVisible(true);
              rect.setX(m2a_x(i7 * 10));
              // The bar height is the link weight times 20, and bar i7 sits 10 units right of the
              // previous one. LinkWeights must have an entry for each of the first 20 links.
              rect.setSize(8.0,m2a_s(people.item(SelectedPerson).LinkWeights[i7] * 20.0));
            }
          else
            {
              rect.setVisible(false);
            }
        }
      if (animationVisible)
        text59.setVisible(true);
      else
        text59.setVisible(false);
      if (animationVisible)
        {
          text55.setVisible(true);
          text55.setText(people.item(SelectedPerson).Links.size());
        }
      else
        {
          text55.setVisible(false);
        }
      if (animationVisible)
        text56.setVisible(true);
      else
        text56.setVisible(false);
      if (animationVisible)
        {
          text54.setVisible(true);
          text54.setText(people.item(SelectedPerson).statechart.getNodeName(people.item(SelectedPerson).statechart.getCurrentState()));
        }
      else
        {
          text54.setVisible(false);
        }
      if (animationVisible)
        text53.setVisible(true);
      else
        text53.setVisible(false);
      if (animationVisible)
        text58.setVisible(true);
      else
        text58.setVisible(false);
      if (animationVisible)
        rectangle10.setVisible(true);
      else
        rectangle10.setVisible(false);
      if (animationVisible)
        {
          text57.setVisible(true);
          text57.setText(SelectedPerson);
        }
      else
        {
          text57.setVisible(false);
        }
      if (animationVisible)
        polyLine9.setVisible(true);
      else
        polyLine9.setVisible(false);
      if (animationVisible)
        text52.setVisible(true);
      else
        text52.setVisible(false);
      if (SDVisible)
        pivot5.setVisible(true);
      else
        pivot5.setVisible(false);
      if (SDVisible)
        line8.setVisible(true);
      else
        line8.setVisible(false);
      if (SDVisible)
        line9.setVisible(true);
      else
        line9.setVisible(false);
      if (SDVisible)
        line11.setVisible(true);
      else
        line11.setVisible(false);
      if (SDVisible)
        line10.setVisible(true);
      else
        line10.setVisible(false);
      // Each segment joins day i9 to day i9 + 1, so ReplicationTime days need ReplicationTime - 1
      // segments. SDInfectiousByDay must hold at least ReplicationTime values.
      int i8 = ReplicationTime - 1;
      // The size() > 0 guard stops the loop on an empty Vector when the target count is negative.
      // Without it, ReplicationTime 0 gives a target of -1, and size() > -1 would try to remove
      // from an empty list.
      while(line7.size() > i8 && line7.size() > 0)
          {
            pivot5.remove((ShapeLine)line7.get(line7.size() - 1));
            line7.remove(line7.size() - 1);
          }
      while(line7.size() < i8 )
          {
            ShapeLine line = new ShapeLine();
            pivot5.add(line);
            line.setShapeName("_temp_line7");
            line.setPos(29.0,-109.0);
            line.setLineWidth(2.0);
            line.setLineColor(new java.awt.Color(0x333333));
            line.setPoint1(29.0,-109.0);
            line.setPoint2(39.0,-119.0);
            line7.add(line);
          }
      for (int i9 = 0;i9 < line7.size();i9++)
        {
          ShapeLine line = (ShapeLine)line7.get(i9);
          if (SDVisible)
            {
              line.setVisible(true);
              line.setPoint1X(m2a_x(i9 * scaleX));
              line.setPoint1Y(m2a_y(-SDInfectiousByDay[i9] * scaleY));
              line.setPoint2X(m2a_x((i9 + 1) * scaleX));
              line.setPoint2Y(m2a_y(-SDInfectiousByDay[i9 + 1] * scaleY));
            }
          else
            {
              line.setVisible(false);
            }
        }
      if (SDVisible)
        rectangle11.setVisible(true);
      else
        rectangle11.setVisible(false);
      // The label depends only on whether sdModel is null.
      text63.setText(sdModel == null ? "AB":"AB+DE");
      if (animationVisible)
        {
          rectangle9.setVisible(true);
          rectangle9.setX(m2a_x(people.item(SelectedPerson).x - 10.0));
          rectangle9.setY(m2a_y(people.item(SelectedPerson).y - 10.0));
        }
      else
        {
          rectangle9.setVisible(false);
        }
      if (RunManyTimes)
        pivot2.setVisible(true);
      else
        pivot2.setVisible(false);
      if (RunManyTimes)
        rectangle21.setVisible(true);
      else
        rectangle21.setVisible(false);
      if (RunManyTimes)
        polyLine2.setVisible(true);
      else
        polyLine2.setVisible(false);
      // There is one filled band per envelope.
      int i9 = envelopesCount;
      while(polyLine.size() > i9 && polyLine.size() > 0)
          {
            pivot2.remove((ShapePoly)polyLine.get(polyLine.size() - 1));
            polyLine.remove(polyLine.size() - 1);
          }
      while(polyLine.size() < i9 )
          {
            ShapePoly poly = new ShapePoly();
            pivot2.add(poly);
            poly.setShapeName("_temp_polyLine");
            poly.setPos(0.0,-15.0);
            poly.setFillColor(new java.awt.Color(0xe09898));
            poly.setLineWidth(1.0);
            poly.setLineColor(null);
            poly.addPoint(0.0,-15.0);
            poly.addPoint(130.0,-90.0);
            poly.addPoint(210.0,-115.0);
            poly.addPoint(340.0,-55.0);
            poly.addPoint(500.0,-15.0);
            poly.addPoint(500.0,0.0);
            poly.addPoint(0.0,0.0);
            poly.setClosed(true);
            polyLine.add(poly);
          }
      for (int i10 = 0;i10 < polyLine.size();i10++)
        {
          ShapePoly poly = (ShapePoly)polyLine.get(i10);
          // Envelopes stay hidden until ReplicationNumber exceeds zero.
          if (RunManyTimes&&ReplicationNumber > 0)
            {
              poly.setVisible(true);
              // envelopeColors needs at least envelopesCount entries.
              poly.setFillColor(envelopeColors[i10]);
              poly.setPoints(2 * ReplicationTime);
              for (int i11 = 0;i11 < poly.getPoints();i11++)
                {
                  // The polygon's first ReplicationTime points trace the daily maximum left to
                  // right. The rest trace the daily minimum back right to left, which closes the
                  // band between them. With ReplicationTime 3 and scaleX 1, point 3 gets x = 6 - 3
                  // - 1 = 2 and day index 6 - 3 - 1 = 2.
                  poly.setPointX(i11,m2a_x((i11 < ReplicationTime ? i11 * scaleX : 2 * ReplicationTime * scaleX - i11 * scaleX - 1)));
                  // The first index of InfectiousMaxByDay and InfectiousMinByDay selects the
                  // envelope and the second selects the day. Both need envelopesCount rows of
                  // ReplicationTime days.
                  poly.setPointY(i11,m2a_y((i11 < ReplicationTime ? -InfectiousMaxByDay[i10][i11] * scaleY : -InfectiousMinByDay[i10][2 * ReplicationTime - i11 - 1] * scaleY)));
                }
            }
          else
            {
              poly.setVisible(false);
            }
        }
      if (RunManyTimes)
        {
          text68.setVisible(true);
          text68.setText(DiffusionFractionDataset.deviation());
        }
      else
        {
          text68.setVisible(false);
        }
      if (RunManyTimes)
        {
          text69.setVisible(true);
          text69.setText(PeakTimeDataset.deviation());
        }
      else
        {
          text69.setVisible(false);
        }
      if (RunManyTimes)
        {
          text67.setVisible(true);
          text67.setText(PeakValueDataset.deviation());
        }
      else
        {
          text67.setVisible(false);
        }
      if (RunManyTimes)
        text66.setVisible(true);
      else
        text66.setVisible(false);
      if (RunManyTimes)
        text70.setVisible(true);
      else
        text70.setVisible(false);
      if (RunManyTimes&&!envelopesSetting)
        text47.setVisible(true);
      else
        text47.setVisible(false);
      if (RunManyTimes)
        polyLine8.setVisible(true);
      else
        polyLine8.setVisible(false);
      if (RunManyTimes)
        text46.setVisible(true);
      else
        text46.setVisible(false);
      if (RunManyTimes)
        lineIavg.setVisible(true);
      else
        lineIavg.setVisible(false);
      if (RunManyTimes)
        {
          text15.setVisible(true);
          text15.setText(DiffusionFractionDataset.mean());
        }
      else
        {
          text15.setVisible(false);
        }
      if (RunManyTimes)
        text14.setVisible(true);
      else
        text14.setVisible(false);
      if (RunManyTimes)
        {
          text12.setVisible(true);
          text12.setText(PeakTimeDataset.mean());
        }
      else
        {
          text12.setVisible(false);
        }
      if (RunManyTimes)
        {
          text9.setVisible(true);
          text9.setText(PeakValueDataset.mean());
        }
      else
        {
          text9.setVisible(false);
        }
      if (RunManyTimes)
        text11.setVisible(true);
      else
        text11.setVisible(false);
      if (RunManyTimes)
        text6.setVisible(true);
      else
        text6.setVisible(false);
      if (!RunManyTimes)
        pivot1.setVisible(true);
      else
        pivot1.setVisible(false);
      if (!RunManyTimes)
        rectangle19.setVisible(true);
      else
        rectangle19.setVisible(false);
      if (!RunManyTimes)
        rectangle20.setVisible(true);
      else
        rectangle20.setVisible(false);
      if (!RunManyTimes)
        rectangle18.setVisible(true);
      else
        rectangle18.setVisible(false);
      if (!RunManyTimes)
        rectangle17.setVisible(true);
      else
        rectangle17.setVisible(false);
      if (!RunManyTimes)
        text50.setVisible(true);
      else
        text50.setVisible(false);
      if (!RunManyTimes)
        text51.setVisible(true);
      else
        text51.setVisible(false);
      if (!RunManyTimes)
        lineR.setVisible(true);
      else
        lineR.setVisible(false);
      if (!RunManyTimes)
        lineI.setVisible(true);
      else
        lineI.setVisible(false);
      if (!RunManyTimes)
        text49.setVisible(true);
      else
        text49.setVisible(false);
      if (!RunManyTimes)
        text48.setVisible(true);
      else
        text48.setVisible(false);
      if (!RunManyTimes)
        lineE.setVisible(true);
      else
        lineE.setVisible(false);
      if (!RunManyTimes)
        lineS.setVisible(true);
      else
        lineS.setVisible(false);
      if (!RunManyTimes)
        text28.setVisible(true);
      else
        text28.setVisible(false);
      if (!RunManyTimes)
        {
          text31.setVisible(true);
          text31.setText(PeakValue);
        }
      else
        {
          text31.setVisible(false);
        }
      if (!RunManyTimes)
        text29.setVisible(true);
      else
        text29.setVisible(false);
      if (!RunManyTimes)
        {
          text32.setVisible(true);
          text32.setText(PeakTime);
        }
      else
        {
          text32.setVisible(false);
        }
      if (!RunManyTimes)
        text30.setVisible(true);
      else
        text30.setVisible(false);
      if (!RunManyTimes)
        {
          text33.setVisible(true);
          text33.setText(DiffusionFraction);
        }
      else
        {
          text33.setVisible(false);
        }
      if (!RunManyTimes)
        rectangle5.setVisible(true);
      else
        rectangle5.setVisible(false);
      if (!RunManyTimes&&visibleS)
        {
          polyLineS.setVisible(true);
          polyLineS.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i10 = 0;i10 < polyLineS.getPoints();i10++)
            {
              int i11 = i10;
              polyLineS.setPointX(i10,m2a_x(i11));
              // The single-run curves place day i at x = i without scaleX, while their y values
              // are multiplied by scaleY.
              polyLineS.setPointY(i10,m2a_y(-SusceptibleByDay[i11] * scaleY));
            }
        }
      else
        {
          polyLineS.setVisible(false);
        }
      if (!RunManyTimes&&visibleE)
        {
          polyLineE.setVisible(true);
          polyLineE.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i10 = 0;i10 < polyLineE.getPoints();i10++)
            {
              int i11 = i10;
              polyLineE.setPointX(i10,m2a_x(i11));
              polyLineE.setPointY(i10,m2a_y(-ExposedByDay[i11] * scaleY));
            }
        }
      else
        {
          polyLineE.setVisible(false);
        }
      if (!RunManyTimes&&visibleI)
        {
          polyLineI.setVisible(true);
          polyLineI.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i10 = 0;i10 < polyLineI.getPoints();i10++)
            {
              int i11 = i10;
              polyLineI.setPointX(i10,m2a_x(i11));
              polyLineI.setPointY(i10,m2a_y(-InfectiousByDay[i11] * scaleY));
            }
        }
      else
        {
          polyLineI.setVisible(false);
        }
      if (!RunManyTimes&&visibleR)
        {
          polyLineR.setVisible(true);
          polyLineR.setPoints(replicationFinished?ReplicationTime:(int)(Func.getTime () - replicationStartTime) % ReplicationTime > 0 ? (int)(Func.getTime () - replicationStartTime) % ReplicationTime : ReplicationTime);
          for (int i10 = 0;i10 < polyLineR.getPoints();i10++)
            {
              int i11 = i10;
              polyLineR.setPointX(i10,m2a_x(i11));
              polyLineR.setPointY(i10,m2a_y(-RecoveredByDay[i11] * scaleY));
            }
        }
      else
        {
          polyLineR.setVisible(false);
        }
      if (!RunManyTimes)
        {
          oval.setVisible(true);
          // The marker sits at the peak day and peak value on the same axes as the single-run
          // curves.
          oval.setX(m2a_x(PeakTime));
          oval.setY(m2a_y(-PeakValue * scaleY));
        }
      else
        {
          oval.setVisible(false);
        }
      if (!RunManyTimes)
        {
          rectangle2.setVisible(true);
          // The rectangle spans from the origin to the peak: its width is PeakTime and its height
          // is PeakValue*scaleY.
          rectangle2.setY(m2a_y(-PeakValue * scaleY));
          rectangle2.setSize(m2a_s(PeakTime),m2a_s(PeakValue * scaleY));
        }
      else
        {
          rectangle2.setVisible(false);
        }
      if (running && RunManyTimes)
        {
          text37.setVisible(true);
          // This shows the replication number followed by a slash, for example "3/".
          text37.setText(""+ReplicationNumber+"/");
        }
      else
        {
          text37.setVisible(false);
        }
      // The status text is reset on every call from running.
      text35.setText(running?"Running...":"Ready");
      text13.setText("[ "+Population+" people "+nLinks+" links ]");
      if (animationVisible)
        animation.setVisible(true);
      else
        animation.setVisible(false);
      // The bar's top sits at -fraction*plotHeight and its height is fraction*plotHeight, so it
      // rises from the axis. For example, fraction 0.4 with plotHeight 300 gives a top at -120 and
      // a height of 120. The mean over replications replaces the single value when RunManyTimes is
      // set.
      rectangle7.setY(m2a_y((RunManyTimes ? -DiffusionFractionDataset.mean(): -DiffusionFraction)*plotHeight));
      rectangle7.setSize(501.0,m2a_s((RunManyTimes ? DiffusionFractionDataset.mean(): DiffusionFraction)*plotHeight));
    }
  }

}
